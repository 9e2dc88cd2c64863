/*
 * Holds queued TrackEntry items in a list that starts empty. With no add method, entries change
 * only through the list getEntries returns or through setEntries.
 */
package dream.villa.music.player.model;

import java.util.ArrayList;
import java.util.List;

public class Queue {
    private List<TrackEntry> entries = new ArrayList<>();

    public List<TrackEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<TrackEntry> entries) {
        this.entries = entries;
    }


}
