/*
 * RecyclerView adapter that shows each song's title, artist, thumbnail and selected state. It
 * keeps a reference to the list it is given, so the fragment's in-place filtering followed by a
 * notify call is enough to change what is shown. Checkbox state is not stored in the rows; each
 * bind reads it from HomeActivity.selectedSongs.
 */
package dream.villa.music.player.fragments.NewPlaylistFragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dream.villa.music.player.R;
import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.image.ImageLoader;
import dream.villa.music.player.model.Song;

import java.util.List;

public class SongAdapter extends RecyclerView.Adapter {
    private List<Song> songs;
    private Context context ;
    ImageLoader imageLoader;

    public SongAdapter(List<Song> songs, Context context){
        // Stores the caller's list without copying it, so changes the fragment makes to that list
        // show up after a notify call.
        this.songs = songs;
        this.context = context;
        this.imageLoader = new ImageLoader(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createSongViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because createSongViewHolder is the only factory and viewType is
            // ignored, so every row uses one layout.
            bindSongViewHolder((SongViewHolder)holder,position);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }


    public SongViewHolder createSongViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_5,parent,false);
        return new SongViewHolder(this,view);
    }

    public void bindSongViewHolder(SongViewHolder holder, final int position) {

        Song song = songs.get(position);
        
        holder.titleText.setText(song.getTitle());
        holder.subtitleText.setText(song.getArtist());

        // Set the selected state of the checkbox
        Song songSelected = songs.get(position);
        // The checkbox is set both ways on each bind so that a recycled holder never keeps the
        // checked state of the song it showed before.
        if (HomeActivity.selectedSongs.contains(songSelected)) {
            holder.selectedCheckBox.setChecked(true);
        } else {
            holder.selectedCheckBox.setChecked(false);
        }

        // The thumbnail is loaded from the song's file path by this adapter's ImageLoader.
        imageLoader.displayImage(song.getPath(), holder.thumbnail);
    }
}
