/*
 * Captures the favorites' song ids when it is constructed, for a later background write under the
 * favorites key.
 */
package dream.villa.music.player.activities;

/**
 * Saves the favorites, so the next start reads them back.
 */
public class FavoriteSyncTask extends PrefsHelper.SaveTask {
    public FavoriteSyncTask() {
        // songIds keeps only selected entries, so unselected favorites are not written.
        super(PrefsHelper.FAVORITES, PrefsHelper.songIds(HomeActivity.favoritesStore.getEntries()).toString());
    }
}
