/*
 * Pairs a Song and an OnlineTrack source with a selected flag. This class accepts null for either
 * one.
 */
package dream.villa.music.player.model;

/**
 * equals is not overridden, so TrackList.removeEntry matches entries by identity, not by song.
 */
public class TrackEntry {
    Song song;
    boolean selected;
    OnlineTrack source;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Song getSong() {
        return song;
    }

    public void setSong(Song song) {
        this.song = song;
    }

    public OnlineTrack getSource() {
        return source;
    }

    public void setSource(OnlineTrack source) {
        this.source = source;
    }

    public TrackEntry(boolean selected, Song song, OnlineTrack source)
    {
        this.selected = selected;
        this.song = song;
        this.source = source;
    }
}
