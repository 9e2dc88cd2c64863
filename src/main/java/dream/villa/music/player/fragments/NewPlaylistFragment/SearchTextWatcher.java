/*
 * Filters the song list while the user types into the search box. Each change rebuilds the list
 * from HomeActivity.allSongs rather than narrowing the previous result, so deleting characters
 * widens the matches again.
 */
package dream.villa.music.player.fragments.NewPlaylistFragment;

import android.text.Editable;
import android.text.TextWatcher;

import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.model.Song;

class SearchTextWatcher implements TextWatcher {
    final NewPlaylistFragment fragment;

    SearchTextWatcher(NewPlaylistFragment newPlaylistFragment) {
        this.fragment = newPlaylistFragment;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Empty text restores every song without running the filter.
        if (charSequence.toString().equals("")) {
            fragment.songs.clear();
            for (int i3 = 0; i3 < HomeActivity.allSongs.size(); i3++)
                fragment.songs.add(HomeActivity.allSongs.get(i3));
        }
        else {

            fragment.songs.clear();
            for (int i3 = 0; i3 < HomeActivity.allSongs.size(); i3++) {
                Song song = HomeActivity.allSongs.get(i3);
                // Filter the search string
                if(song.getTitle().toLowerCase().contains(charSequence.toString().trim().toLowerCase())) {
                    fragment.songs.add(song);
                }
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }

    public void afterTextChanged(Editable s) {

    }
}
