/*
 * Saves the current play queue as a new playlist under the name typed in a dialog. Blank names and
 * names already in use set an error on the field and keep the dialog open. Otherwise each entry of
 * HomeActivity.playQueue is appended in order to a new Playlist, which is added to allPlaylists
 * and shown. A background PlaylistSaveTask is started and a toast confirms the save before the
 * dialog closes.
 */
package dream.villa.music.player.activities;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dream.villa.music.player.model.Playlist;

class SaveQueueAsPlaylistListener implements View.OnClickListener
{
    final HomeActivity activity;
    final EditText nameEdit;
    final Dialog dialog;

    SaveQueueAsPlaylistListener(HomeActivity homeActivity, EditText editText, Dialog dialog) {
        this.activity = homeActivity;
        this.nameEdit = editText;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        int same;
        if (this.nameEdit.getText().toString().trim().equals("")) {
            this.nameEdit.setError("Enter Playlist Name!");
            return;
        }
        same = 0;
        int checkNameExists = 0;
        while (checkNameExists < HomeActivity.allPlaylists.getPlaylists().size()) {
            // The name is compared as typed, without trimming, so "Mix " and "Mix" count as
            // different names.
            if (this.nameEdit.getText().toString().equals(HomeActivity.allPlaylists.getPlaylists().get(checkNameExists).getName())) {
                same = 1;
                this.nameEdit.setError("Playlist with same name exists!");
                break;
            }

            ++checkNameExists;
        }

        if (same == 0) {
            Playlist playlist = new Playlist(this.nameEdit.getText().toString());
            for (int i = 0; i < HomeActivity.playQueue.getEntries().size(); ++i) {
                // The queue's own entry objects are added rather than new ones, so the playlist
                // and the queue share them.
                playlist.getEntries().add(HomeActivity.playQueue.getEntries().get(i));
            }
            HomeActivity.allPlaylists.addPlaylist(playlist);
            // The list replaces the empty placeholder.
            this.activity.playlistsView.setVisibility(View.VISIBLE);
            this.activity.emptyPlaylistsView.setVisibility(View.INVISIBLE);
            this.activity.playlistsAdapter.refresh();
            new PlaylistSaveTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            Toast.makeText(this.activity, "Queue saved!", Toast.LENGTH_SHORT).show();
            this.dialog.dismiss();
        }
    }
}
