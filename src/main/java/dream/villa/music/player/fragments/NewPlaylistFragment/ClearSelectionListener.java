/*
 * Clears the current selection through the host's onClearSelection callback, then redraws the rows
 * and resets the counter so the label reads "0 selected".
 */
package dream.villa.music.player.fragments.NewPlaylistFragment;

import android.view.View;

class ClearSelectionListener implements View.OnClickListener {
    final NewPlaylistFragment fragment;

    ClearSelectionListener(NewPlaylistFragment newPlaylistFragment) {
        this.fragment = newPlaylistFragment;
    }

    public void onClick(View view) {

        fragment.listener.onClearSelection();
        fragment.adapter.notifyDataSetChanged();

        // Reset here so that the next tap handled by SongSelectionListener counts up from zero
        // again.
        fragment.selectedCount = 0;
        fragment.selectedCountText.setText(String.valueOf(fragment.selectedCount) + " selected");
    }
}
