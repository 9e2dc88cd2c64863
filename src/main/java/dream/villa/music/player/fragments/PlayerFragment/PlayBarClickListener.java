/*
 * On a play bar tap after a completed track, this requests a replay and advances through the
 * callback. Otherwise it marks play as requested and asks the fragment to update playback.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.view.View;

class PlayBarClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayBarClickListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onClick(View v) {
        if (fragment.isCompleted) {
            fragment.homeActivity.replayRequested = true;
            fragment.playerCallback.onPlaybackAdvance();
        } else {
            // The flag is only set to true here; PreparedListener clears it when the player is
            // ready.
            if (fragment.playRequested == false) {
                fragment.playRequested = true;
            }
            fragment.updatePlayback();
        }
    }
}
