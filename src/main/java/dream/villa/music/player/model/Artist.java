/*
 * Pairs an artist name with a list of songs. The one-argument constructor starts with an empty
 * ArrayList that can be filled through getSongs. The two-argument constructor and setSongs keep
 * the list they are given.
 */
package dream.villa.music.player.model;

import java.util.ArrayList;
import java.util.List;

public class Artist {
    private String name;
    private List<Song> songs;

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

    public Artist(String name, List<Song> songs) {
        this.name = name;
        this.songs = songs;
    }
    public Artist(String name) {
        this.name = name;
        this.songs = new ArrayList<>();
    }
}
