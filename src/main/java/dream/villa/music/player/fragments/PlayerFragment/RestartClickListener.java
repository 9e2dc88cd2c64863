/*
 * Unless the current index is the first entry, a click pauses the player, sets the activity's
 * advance request and asks the callback to advance. Exceptions are only printed.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.view.View;

class RestartClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    RestartClickListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onClick(View v) {

        try {
            // At index 0 the click is ignored.
            if (fragment.homeActivity.currentIndex != 0) {
                fragment.mediaPlayer.pause();
                fragment.homeActivity.advanceRequested = true;
                fragment.playerCallback.onPlaybackAdvance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
