/*
 * Handles the confirm button of the new-playlist name dialog. It rejects a blank name or one
 * already used, then wraps the selected songs as entries, adds the playlist, refreshes the home
 * list, saves all playlists in the background and leaves the new-playlist screen.
 */
package dream.villa.music.player.activities;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

import dream.villa.music.player.model.Playlist;
import dream.villa.music.player.model.Song;
import dream.villa.music.player.model.TrackEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm handler of the name dialog of the new-playlist screen; it saves the selected songs as a
 * playlist and closes the screen.
 */
class SaveSelectedSongsListener implements View.OnClickListener
{
    final HomeActivity activity;
    final EditText nameEdit;
    final Dialog dialog;

    SaveSelectedSongsListener(HomeActivity homeActivity, EditText editText, Dialog dialog) {
        this.activity = homeActivity;
        this.nameEdit = editText;
        this.dialog = dialog;
    }

    /**
     * Checks run in order and each one returns early with an error on the field, leaving the
     * dialog open to fix the name.
     */
    public void onClick(View view) {
        String name = this.nameEdit.getText().toString();
        if (name.trim().equals("")) {
            this.nameEdit.setError("Enter Playlist Name!");
            return;
        }
        for (Playlist playlist : HomeActivity.allPlaylists.getPlaylists()) {
            // The comparison is on the trimmed name and is exact, so "Rock" and "rock" count as
            // different playlists.
            if (name.trim().equals(playlist.getName())) {
                this.nameEdit.setError("Playlist with same name exists!");
                return;
            }
        }
        List<TrackEntry> entries = new ArrayList<>();
        for (Song song : HomeActivity.selectedSongs)
            entries.add(new TrackEntry(true, song, null));
        HomeActivity.allPlaylists.addPlaylist(new Playlist(entries, name.trim()));
        this.activity.updatePlaylistsView();
        // The JSON is built now, after the new playlist was added, so it is part of what gets
        // saved.
        new PlaylistSaveTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        this.dialog.dismiss();
        // Dismissing first and then popping closes both the dialog and the new-playlist screen.
        this.activity.fragmentManager.popBackStackImmediate();
    }
}
