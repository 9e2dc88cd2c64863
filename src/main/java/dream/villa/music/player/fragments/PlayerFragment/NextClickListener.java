/*
 * Passes a next-button click straight to the player callback, with no local state change.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.view.View;

class NextClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    NextClickListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onClick(View v) {
        fragment.playerCallback.onNextClicked();
    }
}
