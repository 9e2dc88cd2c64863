/*
 * Handles a tap in the choose-a-playlist dialog by adding the given track to the tapped playlist,
 * unless an equal entry is already in it. The tapped position indexes straight into
 * HomeActivity.allPlaylists, so the dialog's list must be in the same order. On success it updates
 * the activity's playlist views, starts a PlaylistSaveTask on the thread pool and closes the
 * dialog. On a duplicate it only shows a toast and leaves the dialog open.
 */
package dream.villa.music.player.activities;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import dream.villa.music.player.model.Playlist;
import dream.villa.music.player.model.TrackEntry;

class AddSongToPlaylistListener implements AdapterView.OnItemClickListener {
    final HomeActivity activity;
    final TrackEntry trackEntry;
    final Dialog selectDialog;

    AddSongToPlaylistListener(HomeActivity homeActivity, TrackEntry trackEntry, Dialog dialog) {
        this.activity = homeActivity;
        this.trackEntry = trackEntry;
        this.selectDialog = dialog;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        TrackEntry entry;
        Playlist playlist = HomeActivity.allPlaylists.getPlaylists().get(position);
        boolean added = false;
        // the same track is already in the playlist when both entries are of the same kind and refer to the same item
        for (int j = 0; j < playlist.getEntries().size(); j++) {
            entry = playlist.getEntries().get(j);
            // Entries whose isSelected flags are both true match on song id, and entries whose
            // flags are both false match on source id; entries with mixed flags never match, and
            // the loop moves on.
            if (this.trackEntry.isSelected() && entry.isSelected() && this.trackEntry.getSong().getId() == entry.getSong().getId()) {
                added = true;
                break;
            } else if (this.trackEntry.isSelected() || entry.isSelected() || !this.trackEntry.getSource().getId().equals(entry.getSource().getId())) {
            } else {
                added = true;
                break;
            }
        }
        
        if(!added){
            playlist.addEntry(trackEntry);
            // The list now has content, so it replaces the empty placeholder.
            this.activity.playlistsView.setVisibility(View.VISIBLE);
            this.activity.emptyPlaylistsView.setVisibility(View.INVISIBLE);
            this.activity.playlistsAdapter.refresh();
            Toast.makeText(this.activity.context, "Added to Playlist : " + playlist.getName(), Toast.LENGTH_SHORT).show();
            // The save starts only after the entry is already in the in-memory playlist.
            new PlaylistSaveTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            selectDialog.dismiss();
        } else {
            Toast.makeText(this.activity.context, "Song already present in Playlist", Toast.LENGTH_SHORT).show();
        }
    }
}
