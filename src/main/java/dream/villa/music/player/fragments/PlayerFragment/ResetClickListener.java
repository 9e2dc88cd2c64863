/*
 * Passes a reset-button click straight to the player callback; no reset work happens here.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    ResetClickListener(PlayerFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.playerCallback.onResetClicked();
    }
}
