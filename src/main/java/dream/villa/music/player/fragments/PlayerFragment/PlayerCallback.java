/*
 * Events the player fragment hands to its host: PlayerFragment.onAttach casts the attached context
 * to this type, and performAction routes next and previous through it.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import dream.villa.music.player.model.TrackEntry;

/**
 * Implemented by the activity that hosts PlayerFragment; it decides what plays next.
 */
public interface PlayerCallback {
    void onPlaybackAdvance();
    void onPlaybackRewind();
    void onNextClicked();
    void onPreviousClicked();
    void onResetClicked();
    void onPlayerPrepared();
    void openSettings();
    void addToPlaylist(TrackEntry entry);
    void enableShuffle();
    void disableShuffle();
}
