/*
 * Handles taps on the rows of ViewPlaylistFragment's list. A tap hands the whole playlist and the
 * tapped index to HomeActivity.playEntries, and a long press opens a dialog to edit the song's
 * title, artist and album. Positions index fragment.playlist's entries, the same list the
 * fragment's adapter shows.
 */
package dream.villa.music.player.fragments.ViewPlaylistFragment;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import dream.villa.music.player.R;
import dream.villa.music.player.model.Song;
import dream.villa.music.player.touch.ClickItemTouchListener;
import dream.villa.music.player.utils.MetadataEditor;

/**
 * A tap plays the playlist from the tapped entry; a long press opens the tag editor of its song.
 */
class EntryTouchListener extends ClickItemTouchListener {
    final ViewPlaylistFragment fragment;

    EntryTouchListener(ViewPlaylistFragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        fragment.homeActivity.playEntries(fragment.playlist.getEntries(), position);
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, final int position, long id) {
        // The song is read from the playlist entry, so edits change the object the playlist holds.
        final Song song = fragment.playlist.getEntries().get(position).getSong();
        final Dialog dialog = new Dialog(fragment.getContext());
        dialog.setContentView(R.layout.dialog_edit_tags);
        final EditText title = dialog.findViewById(R.id.edit_title);
        final EditText artist = dialog.findViewById(R.id.edit_artist);
        final EditText album = dialog.findViewById(R.id.edit_album);
        title.setText(song.getTitle());
        artist.setText(song.getArtist());
        album.setText(song.getAlbum());
        // The fields are read when Save is pressed. The tags are written through MetadataEditor,
        // then the same Song object is updated so the row redraws with the new text without
        // reloading.
        dialog.findViewById(R.id.save_tags_btn).setOnClickListener(v -> {
            MetadataEditor.updateMediaTags(title.getText().toString(), artist.getText().toString(),
                    album.getText().toString(), song.getId(), fragment.getContext());
            song.setTitle(title.getText().toString());
            song.setArtist(artist.getText().toString());
            song.setAlbum(album.getText().toString());
            // Only this row is redrawn, at the position captured when the long press began.
            fragment.adapter.notifyItemChanged(position);
            dialog.dismiss();
        });
        dialog.show();
        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
