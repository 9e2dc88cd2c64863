/*
 * Renames the playlist at HomeActivity.selectedPlaylistPosition to the text in a dialog, so that
 * position must be set before this listener runs. Blank names and names already in use set an
 * error on the field and keep the dialog open. On success the new name is pushed to the activity
 * adapter, to the all-playlists fragment when it is present and to the playlist view fragment when
 * it is shown. The change is then saved in the background and the dialog closes.
 */
package dream.villa.music.player.activities;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

import dream.villa.music.player.fragments.AllPlaylistsFragment.AllPlaylistsFragment;
import dream.villa.music.player.fragments.ViewPlaylistFragment.ViewPlaylistFragment;

class RenamePlaylistListener implements View.OnClickListener
{
    final HomeActivity activity;
    final EditText nameEdit;
    final Dialog renameDialog;

    RenamePlaylistListener(HomeActivity homeActivity, EditText editText, Dialog dialog) {
        this.activity = homeActivity;
        this.nameEdit = editText;
        this.renameDialog = dialog;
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
            // The check compares the text untrimmed and includes the playlist being renamed, so
            // entering its current name is refused as a duplicate.
            if (this.nameEdit.getText().toString().equals(HomeActivity.allPlaylists.getPlaylists().get(checkNameExists).getName())) {
                same = 1;
                this.nameEdit.setError("Playlist with same name exists!");
                break;
            }
            ++checkNameExists;
        }

        if (same == 0) {
            // The untrimmed text becomes the new name, so leading and trailing spaces are kept.
            HomeActivity.allPlaylists.getPlaylists().get(HomeActivity.selectedPlaylistPosition).setName(this.nameEdit.getText().toString());
            if (this.activity.playlistsAdapter != null) {
                this.activity.playlistsAdapter.updateItem(HomeActivity.selectedPlaylistPosition);
            }
            AllPlaylistsFragment allPlaylistsFragment = (AllPlaylistsFragment)this.activity.fragmentManager.findFragmentByTag("allPlaylists");
            if (allPlaylistsFragment != null) {
                allPlaylistsFragment.updatePlaylist(HomeActivity.selectedPlaylistPosition);
            }
            if (HomeActivity.playlistFragmentShown) {
                ((ViewPlaylistFragment)this.activity.fragmentManager.findFragmentByTag("playlist")).refresh();
            }
            new PlaylistSaveTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            this.renameDialog.dismiss();
        }
    }
}
