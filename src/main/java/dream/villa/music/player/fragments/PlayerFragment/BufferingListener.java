/*
 * Copies the player's buffering percentage onto the seek bar's secondary progress, turned into
 * milliseconds of the track.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.media.MediaPlayer;

class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    final PlayerFragment fragment;

    BufferingListener(PlayerFragment fragment){this.fragment= fragment;}

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int buffering) {

        // Percent becomes milliseconds: 40% buffered of a 200000 ms track gives 80000, on the same
        // scale the timers use for the seek bar's progress.
        int newPosition = (int) (((buffering / 100.0) * mediaPlayer.getDuration()));
        if (fragment.seekBar != null) {
            fragment.seekBar.setSecondaryProgress(newPosition);
        }
    }
}
