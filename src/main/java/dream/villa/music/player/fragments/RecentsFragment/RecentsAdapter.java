/*
 * Shows a list of recent TrackEntry items as rows and applies drag reorders and swipe dismissals
 * to that list in place. Each change tells RecyclerView the exact move or removal, then starts a
 * ListeningStatsTask on the shared thread pool. A dismissal also notifies the owning fragment
 * through OnDataChangeListener.
 */
package dream.villa.music.player.fragments.RecentsFragment;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import dream.villa.music.player.R;
import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.activities.ListeningStatsTask;
import dream.villa.music.player.model.OnlineTrack;
import dream.villa.music.player.model.Song;
import dream.villa.music.player.model.TrackEntry;
import dream.villa.music.player.image.ImageLoader;
import dream.villa.music.player.recycler.ItemTouchListener;

import java.util.List;

public class RecentsAdapter extends RecyclerView.Adapter<RecentViewHolder> implements ItemTouchListener {

    private Context context;
    private final OnStartDragListener dragListener;
    private List<TrackEntry> items;
    HomeActivity activity;
    ImageLoader artworkLoader;
    OnDataChangeListener changeListener;

    /**
     * The context must be a HomeActivity or the cast throws. The list is kept by reference, so
     * edits made here change the caller's list.
     */
    public RecentsAdapter(List<TrackEntry> itemList,RecentsFragment recentsFragment,Context context) {
        items = itemList;
        dragListener=recentsFragment;
        changeListener=recentsFragment;
        this.context=context;
        activity = (HomeActivity) context;
        artworkLoader = new ImageLoader(context);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Removing and then inserting shifts the entries in between by one; moving 0 to 2 in
        // [A,B,C] gives [B,C,A].
        TrackEntry prev = items.remove(fromPosition);
        items.add(toPosition, prev);
        notifyItemMoved(fromPosition, toPosition);
        new ListeningStatsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @Override
    public void onItemDismiss(int position) {
        items.remove(position);
        notifyItemRemoved(position);

        // The home preview holds only the first ten entries
        if(position<10)
        {
            // The preview is refilled from the activity's recentsStore, not from items, and
            // Math.min caps it: five stored entries copy five, twenty copy ten.
            HomeActivity.recentPreviewItems.clear();
            for(int i=0;i<Math.min(10,activity.recentsStore.getEntries().size());i++)
            {
                HomeActivity.recentPreviewItems.add(activity.recentsStore.getEntries().get(i));
            }
             activity.recentPreviewAdapter.notifyDataSetChanged();
        }
        // Runs for every dismissal, including positions of ten and above.
        changeListener.onDataChanged();

        new ListeningStatsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @Override
    public RecentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_2, parent, false);
        RecentViewHolder itemViewHolder = new RecentViewHolder(this, view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecentViewHolder holder, int position) {
        TrackEntry track = items.get(position);
        // Selected entries show the local song's artwork, title and artist. Others load the online
        // thumbnail at 100x100 with the default icon as placeholder and error image, and blank the
        // subtitle so a recycled row keeps no old artist.
        if (track.isSelected()) {

            Song song = track.getSong();
            artworkLoader.displayImage(song.getPath(),holder.artwork);
            holder.title.setText(song.getTitle());
            holder.subtitle.setText(song.getArtist());
        } else {

            final OnlineTrack source = track.getSource();
            Picasso.with(context)
                    .load(source.getThumbnailUrl())
                    .resize(100,100)
                    .placeholder(R.drawable.ic_defaultmusic)
                    .error(R.drawable.ic_defaultmusic)
                    .into(holder.artwork);
            holder.title.setText(source.getTitle());
            holder.subtitle.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }



}
