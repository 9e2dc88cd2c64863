/*
 * Holds playlists in an ordered list that starts empty. addPlaylist appends without checking for
 * duplicate names or for the same instance twice.
 */
package dream.villa.music.player.model;

import java.util.ArrayList;
import java.util.List;

public class PlaylistCollection {
    private List<Playlist> playlists = new ArrayList<>();

    public List<Playlist> getPlaylists() {
        return playlists;
    }

    public void setPlaylists(List<Playlist> playlists) {
        this.playlists = playlists;
    }

    public void addPlaylist(Playlist pl) {
        playlists.add(pl);
    }



}
