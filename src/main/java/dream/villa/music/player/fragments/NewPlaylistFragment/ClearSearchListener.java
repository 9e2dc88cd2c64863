/*
 * Empties the search box and puts every song back in the list, hiding the soft keyboard first.
 */
package dream.villa.music.player.fragments.NewPlaylistFragment;

import android.view.View;

import dream.villa.music.player.activities.HomeActivity;

class ClearSearchListener implements View.OnClickListener {
    final NewPlaylistFragment fragment;

    ClearSearchListener(NewPlaylistFragment newPlaylistFragment) {
        this.fragment = newPlaylistFragment;
    }

    public void onClick(View view) {
        fragment.hideKeyboard();
        fragment.searchEditText.setText("");

        // Restore the songs
        fragment.songs.clear();
        // Refills the same list object the adapter holds instead of replacing it, so
        // notifyDataSetChanged then shows all songs again.
        for(int i=0; i<HomeActivity.allSongs.size(); i++)
            fragment.songs.add(HomeActivity.allSongs.get(i));
        fragment.adapter.notifyDataSetChanged();
    }
}
