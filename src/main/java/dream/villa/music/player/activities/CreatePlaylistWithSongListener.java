/*
 * Creates a new playlist holding one track, under the name typed in a dialog. A blank name, or a
 * name already used by a playlist, sets an error on the field and keeps the dialog open. Otherwise
 * the playlist is added to HomeActivity.allPlaylists and the list view replaces the empty
 * placeholder. The dialog then closes and a PlaylistSaveTask is started on the thread pool.
 */
package dream.villa.music.player.activities;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

import dream.villa.music.player.model.Playlist;
import dream.villa.music.player.model.TrackEntry;

import java.util.ArrayList;
import java.util.List;

class CreatePlaylistWithSongListener implements View.OnClickListener
{
    final HomeActivity activity;
    final EditText nameEdit;
    final TrackEntry trackEntry;
    final Dialog dialog;

    CreatePlaylistWithSongListener(HomeActivity homeActivity, EditText editText, TrackEntry trackEntry, Dialog dialog) {
        this.activity = homeActivity;
        this.nameEdit = editText;
        this.trackEntry = trackEntry;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        int same;
        // Trimming first means a name made only of spaces, such as "   ", counts as empty.
        if (this.nameEdit.getText().toString().trim().equals("")) {
            this.nameEdit.setError("Enter Playlist Name!");
            return;
        }
        
        same = 0;
        // The duplicate check uses the trimmed text, as the stored name is trimmed.
        for (int checkNameExists = 0; checkNameExists < HomeActivity.allPlaylists.getPlaylists().size(); checkNameExists++) {
            if (this.nameEdit.getText().toString().trim().equals(HomeActivity.allPlaylists.getPlaylists().get(checkNameExists).getName())) {
                same = 1;
                this.nameEdit.setError("Playlist with same name exists!");
                break;
            }
        }

        if (same == 0) {
            List<TrackEntry> entries = new ArrayList<>();
            entries.add(this.trackEntry);
            Playlist playlist = new Playlist(entries, this.nameEdit.getText().toString().trim());
            HomeActivity.allPlaylists.addPlaylist(playlist);
            // The list is made visible here because this may be the first playlist, while the
            // placeholder was still showing.
            this.activity.playlistsView.setVisibility(View.VISIBLE);
            this.activity.emptyPlaylistsView.setVisibility(View.INVISIBLE);
            this.activity.playlistsAdapter.refresh();
            this.dialog.dismiss();
            new PlaylistSaveTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
