/*
 * Passes a previous-button click directly to the player callback without touching fragment or
 * activity state.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.view.View;

class PreviousClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PreviousClickListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onClick(View v) {

        fragment.playerCallback.onPreviousClicked();

    }
}
