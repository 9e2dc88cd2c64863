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
    final NewPlaylistFragment fragment;

    SongSelectionListener(NewPlaylistFragment newPlaylistFragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment=newPlaylistFragment;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // Toggle the song in the selected list
        Song song = fragment.songs.get(position);

        // The position indexes the filtered songs list, so the song toggled is the visible one, not
        // the song at that position in allSongs. Tapping twice removes what the first tap added.
        if(HomeActivity.selectedSongs.contains(song)) {
            HomeActivity.selectedSongs.remove(song);
            // The counter moves by one per tap. It is never recounted from selectedSongs.
            fragment.selectedCount--;
        }
        else{
            HomeActivity.selectedSongs.add(song);
            fragment.selectedCount++;
        }

        // Refreshed on every tap, whichever way the toggle went.
        fragment.selectedCountText.setText(String.valueOf(fragment.selectedCount) + " selected");

        // Check or uncheck the checkbox
        CheckBox checkBox = view.findViewById(R.id.is_selected_checkbox);
        checkBox.setChecked(!checkBox.isChecked());

        // Notify the item update in the list
        fragment.adapter.notifyItemChanged(position);

        return false;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
