package dream.villa.music.player.fragments.NewPlaylistFragment;

import android.view.View;

class ClearSelectionListener implements View.OnClickListener {
    final NewPlaylistFragment adapter;

    ClearSelectionListener(NewPlaylistFragment newPlaylistFragment) {
        this.adapter = newPlaylistFragment;
    }

    public void onClick(View view) {

        // The host clears the selection first, so the following notify rebinds every checkbox from
        // the emptied set.
        adapter.listener.onClearSelection();
        adapter.adapter.notifyDataSetChanged();

        adapter.selectedCount = 0;
        // The counter is reset here to match, showing "0 selected".
        adapter.selectedCountText.setText(String.valueOf(adapter.selectedCount) + " selected");
    }
}
