package dream.villa.music.player.fragments.NewPlaylistFragment;

import android.view.View;

/**
 * Saving is left to the host through PlaylistActionListener. This listener only reports the tap.
 */
class SaveButtonListener implements View.OnClickListener {
    final NewPlaylistFragment adapter;

    SaveButtonListener(NewPlaylistFragment newPlaylistFragment) {
        this.adapter = newPlaylistFragment;
    }

    public void onClick(View view) {
        adapter.listener.onSavePlaylist();
    }
}
