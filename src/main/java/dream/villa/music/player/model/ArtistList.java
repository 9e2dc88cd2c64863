/*
 * Wraps a list of Artist objects that starts empty. setArtists swaps in the caller's list itself.
 */
package dream.villa.music.player.model;

import java.util.ArrayList;
import java.util.List;

public class ArtistList {
    List<Artist> artists = new ArrayList<>();

    public List<Artist> getArtists() {
        return artists;
    }

    public void setArtists(List<Artist> artists) {
        this.artists = artists;
    }
}
