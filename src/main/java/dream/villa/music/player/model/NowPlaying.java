/*
 * Holds now-playing TrackEntry items in a list that starts empty. addEntry appends to the end and
 * accepts duplicates, and setEntries replaces the list reference.
 */
package dream.villa.music.player.model;

import java.util.ArrayList;
import java.util.List;

public class NowPlaying {
    private List<TrackEntry> entries = new ArrayList<>();

    public List<TrackEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<TrackEntry> entries) {
        this.entries = entries;
    }

    public void addEntry(TrackEntry entry) {
        entries.add(entry);
    }
}
