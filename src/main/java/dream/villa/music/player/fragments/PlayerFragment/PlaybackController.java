/*
 * Moves the shared PlayerFragment.mediaPlayer by STEP milliseconds, clamped to the track, and does
 * nothing until a player exists and isReady is set.
 */
package dream.villa.music.player.fragments.PlayerFragment;

/**
 * Seeks the player ten seconds forward or back, within the track.
 */
public class PlaybackController {
    static final int STEP = 10000;

    public void fastForward() {
        // For example, at 55000 ms of a 60000 ms track this seeks to 60000.
        if (PlayerFragment.mediaPlayer != null && PlayerFragment.isReady)
            PlayerFragment.mediaPlayer.seekTo(Math.min(PlayerFragment.mediaPlayer.getCurrentPosition() + STEP, PlayerFragment.mediaPlayer.getDuration()));
    }

    public void rewind() {
        if (PlayerFragment.mediaPlayer != null && PlayerFragment.isReady)
            PlayerFragment.mediaPlayer.seekTo(Math.max(PlayerFragment.mediaPlayer.getCurrentPosition() - STEP, 0));
    }
}
