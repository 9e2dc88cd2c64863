/*
 * Keeps the elapsed label in step with the seek bar and sets the seeking flag during a drag, so
 * timer ticks leave the bar alone. On release it seeks the player to the chosen millisecond.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.widget.SeekBar;

class SeekListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment fragment;

    SeekListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.elapsedTime = fragment.formatTime(progress);
        // fromUser is not checked, so progress set by the timers also reformats the label.
        fragment.getActivity().runOnUiThread(new SeekTextRunnable(this));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        fragment.isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        PlayerFragment.mediaPlayer.seekTo(seekBar.getProgress());
        if (PlayerFragment.mediaPlayer.isPlaying()) {
            PlayerFragment.mediaPlayer.start();
        }

        // The flag is cleared only after seekTo has been issued, so timer updates resume from the
        // new position.
        fragment.isSeeking = false;
    }
}
