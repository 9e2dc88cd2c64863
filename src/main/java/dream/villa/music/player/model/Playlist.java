/*
 * Gives a name to an ordered list of TrackEntry items that addEntry appends to, duplicates
 * included.
 */
package dream.villa.music.player.model;

import java.util.ArrayList;
import java.util.List;

public class Playlist {
    private String name;
    private List<TrackEntry> entries;

    /**
     * Starts with its own empty list, so addEntry works at once.
     */
    public Playlist(String name) {
        this.name = name;
        entries = new ArrayList<>();
    }

    /**
     * Keeps the caller's list as is. With null, addEntry throws NullPointerException, and with an
     * unmodifiable list it throws UnsupportedOperationException.
     */
    public Playlist(List<TrackEntry> entries, String name) {
        this.entries = entries;
        this.name = name;
    }

    public List<TrackEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<TrackEntry> entries) {
        this.entries = entries;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addEntry(TrackEntry curEntry) {
        entries.add(curEntry);
    }
}
