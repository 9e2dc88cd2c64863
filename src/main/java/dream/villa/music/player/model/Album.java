/*
 * Holds an album name and its songs. The constructor and setSongs keep the caller's list reference
 * itself, so later changes to that list show through getSongs.
 */
package dream.villa.music.player.model;

import java.util.List;

public class Album {
    private String name;
    private List<Song> songs;

    public Album(String name, List<Song> songs) {
        this.name = name;
        this.songs= songs;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Song> getSongs() {
        return songs;
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
    }
}
