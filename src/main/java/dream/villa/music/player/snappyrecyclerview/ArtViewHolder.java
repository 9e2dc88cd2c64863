/*
 * Holds the two views of one album-art page, the art image and a default-art layout;
 * ArtAdapter.bindItem shows exactly one of them, depending on whether embedded art was decoded.
 */
package dream.villa.music.player.snappyrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dream.villa.music.player.R;

public class ArtViewHolder extends RecyclerView.ViewHolder {

    //references
    final ArtAdapter adapter;

    // image
    public ImageView albumArt;

    /**
     * Package-private so ArtAdapter.bindItem can switch its visibility.
     */
    RelativeLayout defaultArtLayout;


    /**
     * constructor
     *
     * @param adapter - adapter
     * @param view    - view
     */
    public ArtViewHolder(ArtAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // album art
        albumArt = view.findViewById(R.id.album_art_container_v);

        // default
        defaultArtLayout = view.findViewById(R.id.layout_defaultmusic_player);
    }
}
