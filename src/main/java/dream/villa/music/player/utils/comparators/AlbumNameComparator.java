/*
 * Orders Album objects by name with String.compareTo, which is case-sensitive, so "Z" sorts before
 * "a". A null name or a non-Album argument throws.
 */
package dream.villa.music.player.utils.comparators;

import dream.villa.music.player.model.Album;

import java.util.Comparator;

public class AlbumNameComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareByName((Album) o1, (Album) o2);
    }

    public int compareByName(Album a, Album b) {
        return a.getName().toString().compareTo(b.getName().toString());
    }
}
