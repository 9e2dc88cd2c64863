/*
 * A click pauses the player, sets the activity's advance request and tells the callback to
 * advance; any exception is only printed.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.view.View;

class PauseClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PauseClickListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onClick(View v) {
        try {
            fragment.mediaPlayer.pause();
            // The flag is set before the callback runs, so the callback already sees the request.
            fragment.homeActivity.advanceRequested = true;
            fragment.playerCallback.onPlaybackAdvance();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
