/*
 * Keeps an ordered list of TrackEntry items, which starts empty, with append and remove.
 */
package dream.villa.music.player.model;

import java.util.ArrayList;
import java.util.List;

public class TrackList {
    private List<TrackEntry> entries = new ArrayList<>();

    public List<TrackEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<TrackEntry> entries) {
        this.entries = entries;
    }

    public void addEntry(TrackEntry entry) {entries.add(entry);}

    /**
     * Removes only the first element equal to entry, which for TrackEntry means the same instance.
     * An absent entry changes nothing, and a null entry throws NullPointerException.
     */
    public void removeEntry(TrackEntry entry) {
        for (int i=0;i<entries.size();i++){
            if(entry.equals(entries.get(i)))
            {
                entries.remove(i);
                break;
            }
        }
    }


}
