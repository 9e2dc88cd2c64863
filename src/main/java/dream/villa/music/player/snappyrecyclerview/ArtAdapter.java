package dream.villa.music.player.snappyrecyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dream.villa.music.player.R;
import dream.villa.music.player.model.TrackEntry;
import dream.villa.music.player.image.ImageLoader;

import java.util.List;

public class ArtAdapter extends RecyclerView.Adapter {

    // list of songs
    List<TrackEntry> items;
    Context context;
    ImageLoader loader;
    SnappyRecyclerView recyclerView;


    /**
     * Casts to ArtViewHolder and hands the binding to bindItem.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ArtViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * this is the constructor
     *
     * @param context      - application context
     * @param recyclerView - recyclerview to populate
     * @param items        - items to populate
     */
    public ArtAdapter(Context context, SnappyRecyclerView recyclerView, List<TrackEntry> items) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.items = items;

        // initialize image loader
        loader = new ImageLoader(context);
    }


    /**
     * creates the view holder
     *
     * @param parent   - parent view
     * @param viewType - view type
     * @return - view holder
     */
    public ArtViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent can add the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_visualizer_element, parent, false);
        return new ArtViewHolder(this, view);
    }


    /**
     * bind items
     *
     * @param holder - view holder
     * @param position - position in the list
     */
    public void bindItem(ArtViewHolder holder, int position) {

        // position must lie inside items, or get throws IndexOutOfBoundsException.
        TrackEntry trackEntry = items.get(position);

        // With no track, the holder shows the default art.
        if(trackEntry.isSelected()) {

            // set image
            Bitmap album_art;
            // The file is read and decoded on the calling thread for every bind. Nothing is
            // cached.
            album_art = extractAlbumArt(trackEntry.getSong().getPath());

            // Exactly one of albumArt and defaultArtLayout is visible after this.
            if(album_art != null){
                // load image
                holder.defaultArtLayout.setVisibility(View.GONE);
                holder.albumArt.setVisibility(View.VISIBLE);
                holder.albumArt.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.albumArt.setImageBitmap(album_art);

            }else{
                // load default
                holder.defaultArtLayout.setVisibility(View.VISIBLE);
                holder.albumArt.setVisibility(View.GONE);
            }

        } else {
            holder.defaultArtLayout.setVisibility(View.VISIBLE);
            holder.albumArt.setVisibility(View.GONE);
        }
    }


    /**
     * get the item count
     *
     * @return - count
     */
    @Override
    public int getItemCount() {
        // Reads items live, so the adapter must be notified when the list changes.
        return items.size();
    }


    /**
     * extract album art
     *
     * @param data - path of the media file
     *
     * @return = art
     */
    public Bitmap extractAlbumArt(String data) {
        Bitmap bm = null;

        /* Get Album Art */
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(data);

            byte[] art = mmr.getEmbeddedPicture();
            if (art != null) {
                bm = BitmapFactory.decodeByteArray(art, 0,
                        art.length);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return bm;
    }
}
