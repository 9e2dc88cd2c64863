/*
 * Moves the track at the current queue position to the top of recents, refreshes the home preview
 * and keeps the resulting id list for a background write.
 */
package dream.villa.music.player.activities;

import dream.villa.music.player.model.TrackEntry;

import java.util.List;

/**
 * Puts the track that was just prepared at the top of recents, once, and saves them.
 */
public class RecentTrackTask extends PrefsHelper.SaveTask {
    /**
     * addCurrentTrack runs in the constructor on the caller's thread, changing the shared recents
     * and the preview adapter before any background work.
     */
    public RecentTrackTask() {
        super(PrefsHelper.RECENTS, addCurrentTrack());
    }

    static String addCurrentTrack() {
        // Requires a non-empty queue with currentIndex inside it.
        TrackEntry current = HomeActivity.playQueue.getEntries().get(HomeActivity.currentIndex);
        List<TrackEntry> recents = HomeActivity.recentsStore.getEntries();
        // Matches by song id and removes at most the first copy: recents [B,A,C] with current A
        // become [A,B,C].
        for (int i = 0; i < recents.size(); i++) {
            if (recents.get(i).getSong().getId() == current.getSong().getId()) {
                recents.remove(i);
                break;
            }
        }
        recents.add(0, current);
        HomeActivity.activity.updateRecentPreview();
        return PrefsHelper.songIds(recents).toString();
    }
}
