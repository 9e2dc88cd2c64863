/*
 * Orders Folder objects by name with String.compareTo, which is case-sensitive, so "Z" sorts
 * before "a". A null name or a non-Folder argument throws.
 */
package dream.villa.music.player.utils.comparators;

import dream.villa.music.player.model.Folder;

import java.util.Comparator;

public class FolderNameComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareByName((Folder) o1, (Folder) o2);
    }

    public int compareByName(Folder a, Folder b) {
        return a.getName().toString().compareTo(b.getName().toString());

    }
}
