/*
 * Orders Song objects by title with String.compareTo, which is case-sensitive, so "Z" sorts before
 * "a". A null title or a non-Song argument throws.
 */
package dream.villa.music.player.utils.comparators;

import dream.villa.music.player.model.Song;

import java.util.Comparator;

public class SongTitleComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareByName((Song)o1, (Song)o2);
    }

    public int compareByName(Song a, Song b) {
        return a.getTitle().toString().compareTo( b.getTitle().toString());
    }
}
