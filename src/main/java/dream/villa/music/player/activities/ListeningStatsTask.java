/*
 * Captures the recent tracks' song ids, in their current order, for a later background write under
 * the recents key.
 */
package dream.villa.music.player.activities;

/**
 * Saves the recents in their current order.
 */
public class ListeningStatsTask extends PrefsHelper.SaveTask {
    public ListeningStatsTask() {
        super(PrefsHelper.RECENTS, PrefsHelper.songIds(HomeActivity.recentsStore.getEntries()).toString());
    }
}
