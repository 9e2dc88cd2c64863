/*
 * On each tick, if the player is ready and no seek drag is active, this posts a color indicator
 * refresh and formats the current position into the fragment's elapsed time. It then posts the
 * label update and sets the seek bar progress.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.util.Log;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final PlayerFragment fragment;

    ProgressTimerTask(PlayerFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {

        if (PlayerFragment.isReady && !fragment.isSeeking) {
            // Without an activity there is no UI thread to post to, so nothing happens on this
            // tick.
            if (fragment.getActivity() != null) {

                fragment.getActivity().runOnUiThread(new ProgressUiRunnable(this));
                try {
                    fragment.elapsedTime = fragment.formatTime(PlayerFragment.mediaPlayer.getCurrentPosition());
                    fragment.getActivity().runOnUiThread(new ProgressTextRunnable(this));
                    fragment.seekBar.setProgress(PlayerFragment.mediaPlayer.getCurrentPosition());

                } catch (Exception e) {
                    // Any exception is logged under the MEDIA tag, and the remaining steps of this
                    // tick are skipped.
                    Log.e("MEDIA", e.getMessage() + ":");
                }
            }
        }
    }
}
