/*
 * Updates the elapsed label on every progress change and marks seeking during a drag, so timer
 * ticks leave the bar alone. It records drag start and end times in milliseconds on the fragment
 * and seeks the player to the bar's position on release.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.widget.SeekBar;

class SeekTrackingListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment fragment;

    SeekTrackingListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.elapsedTime = fragment.formatTime(progress);
        fragment.getActivity().runOnUiThread(new SeekTrackingTextRunnable(this));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The start stamp is taken before the flag is set, and the end stamp before the seek, so
        // the pair spans the whole drag.
        fragment.seekStartTime = System.currentTimeMillis();
        fragment.isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        fragment.seekEndTime = System.currentTimeMillis();
        PlayerFragment.mediaPlayer.seekTo(seekBar.getProgress());

        if (PlayerFragment.mediaPlayer.isPlaying()) {
            PlayerFragment.mediaPlayer.start();
        }

        // The flag is cleared last, so timer updates resume only after the seek has been issued.
        fragment.isSeeking = false;
    }
}
