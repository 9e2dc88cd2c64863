/*
 * On each tick, if the player is ready and no seek drag is active, this posts a color indicator
 * refresh and stores the formatted playback position. It then posts the label update and moves the
 * seek bar to that position.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.util.Log;

import java.util.TimerTask;

class PositionTimerTask extends TimerTask {
    final PlayerFragment fragment;

    PositionTimerTask(PlayerFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {


        if (PlayerFragment.isReady && !fragment.isSeeking) {
            // A detached fragment has no activity, so the tick is skipped rather than posting
            // work.
            if (fragment.getActivity() != null) {

                fragment.getActivity().runOnUiThread(new PositionUiRunnable(this));
                try {
                    // The elapsed time is stored before the text runnable is posted, because that
                    // runnable reads this field when it runs.
                    fragment.elapsedTime = fragment.formatTime(PlayerFragment.mediaPlayer.getCurrentPosition());
                    fragment.getActivity().runOnUiThread(new PositionTextRunnable(this));
                    fragment.seekBar.setProgress(PlayerFragment.mediaPlayer.getCurrentPosition());

                } catch (Exception e) {
                    // Any exception, for example from the player, is logged under the MEDIA tag
                    // and the rest of this tick is dropped.
                    Log.e("MEDIA", e.getMessage() + ":");
                }
            }
        }
    }
}
