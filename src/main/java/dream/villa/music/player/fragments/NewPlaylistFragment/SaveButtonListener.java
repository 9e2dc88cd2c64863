/*
 * Passes a tap on the save button to the host's onSavePlaylist, which decides what is saved and
 * how.
 */
package dream.villa.music.player.fragments.NewPlaylistFragment;

import android.view.View;

class SaveButtonListener implements View.OnClickListener {
    final NewPlaylistFragment fragment;

    SaveButtonListener(NewPlaylistFragment newPlaylistFragment) {
        this.fragment = newPlaylistFragment;
    }

    public void onClick(View view) {
        fragment.listener.onSavePlaylist();
    }
}
