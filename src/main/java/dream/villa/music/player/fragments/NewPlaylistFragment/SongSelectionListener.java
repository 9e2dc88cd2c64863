package dream.villa.music.player.fragments.NewPlaylistFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import dream.villa.music.player.R;
import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.model.Song;
import dream.villa.music.player.touch.ClickItemTouchListener;

/**
 * Toggles the tapped row's song in HomeActivity.selectedSongs. Long presses are ignored.
 */
class SongSelectionListener extends ClickItemTouchListener {
    final NewPlaylistFragment adapter;

    SongSelectionListener(NewPlaylistFragment newPlaylistFragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.adapter=newPlaylistFragment;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int i, long l) {
        // Toggle the song in the selected list
        Song song = adapter.songs.get(i);

        // Position i indexes the filtered songs list, so the song toggled is the visible one, not
        // the i-th song of allSongs. Tapping twice removes what the first tap added.
        if(HomeActivity.selectedSongs.contains(song)) {
            HomeActivity.selectedSongs.remove(song);
            // The counter moves by one per tap. It is never recounted from selectedSongs.
            adapter.selectedCount--;
        }
        else{
            HomeActivity.selectedSongs.add(song);
            adapter.selectedCount++;
        }

        // Refreshed on every tap, whichever way the toggle went.
        adapter.selectedCountText.setText(String.valueOf(adapter.selectedCount) + " selected");

        // Check or uncheck the checkbox
        CheckBox checkBox = (CheckBox)view.findViewById(R.id.is_selected_checkbox);
        checkBox.setChecked(!checkBox.isChecked());

        // Notify the item update in the list
        adapter.adapter.notifyItemChanged(i);

        return false;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int i, long l) {
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }
}
