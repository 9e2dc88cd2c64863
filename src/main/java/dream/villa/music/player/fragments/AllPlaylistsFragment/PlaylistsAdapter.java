/*
 * Fills a RecyclerView with one row per playlist in HomeActivity.allPlaylists, showing the
 * playlist's name, its entry count and a fixed default picture. The adapter holds no copy of the
 * data: getItemCount and onBindViewHolder both read the shared static list at call time. So after
 * that list changes, a caller must use refresh or updateItem before the view lays out again, or
 * the row count and the bound data can disagree.
 */
package dream.villa.music.player.fragments.AllPlaylistsFragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dream.villa.music.player.R;
import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.model.Playlist;

/**
 * Rows of playlists, each with its name and song count; a tap opens the playlist.
 */
public class PlaylistsAdapter extends RecyclerView.Adapter<PlaylistsAdapter.PlaylistViewHolder> {
    final HomeActivity activity;

    public PlaylistsAdapter(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final PlaylistViewHolder holder, int position) {
        Playlist playlist = HomeActivity.allPlaylists.getPlaylists().get(position);
        holder.title.setText(playlist.getName());
        holder.subtitle.setText(playlist.getEntries().size() + " songs");
        holder.artwork.setImageResource(R.drawable.ic_defaultmusic);
        // The position is read when the tap happens, not when the row was bound, so a row moved
        // since its last bind still opens the playlist it now shows.
        holder.itemView.setOnClickListener(v -> activity.openPlaylist(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return HomeActivity.allPlaylists.getPlaylists().size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    static class PlaylistViewHolder extends RecyclerView.ViewHolder {
        final TextView title, subtitle;
        final ImageView artwork;

        PlaylistViewHolder(View view) {
            super(view);
            artwork = view.findViewById(R.id.img_2);
            title = view.findViewById(R.id.title_2);
            subtitle = view.findViewById(R.id.url_2);
        }
    }
}
