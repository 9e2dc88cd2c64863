/*
 * Handles taps on the back button by passing them to the hosting activity's back-press handling,
 * which leaves this screen.
 */
package dream.villa.music.player.fragments.NewPlaylistFragment;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final NewPlaylistFragment fragment;

    BackButtonListener(NewPlaylistFragment newPlaylistFragment) {
        this.fragment = newPlaylistFragment;
    }

    public void onClick(View view) {
    	
        fragment.getActivity().onBackPressed();

    }
}
