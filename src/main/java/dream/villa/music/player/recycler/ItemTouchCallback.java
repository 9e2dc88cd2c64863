/*
 * Tells ItemTouchHelper which gestures rows allow, and forwards each move and swipe, by adapter
 * position, to an ItemTouchListener. Every view holder must implement TouchViewHolder, since
 * selection and release cast to it.
 */
package dream.villa.music.player.recycler;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Lets ItemTouchHelper drag rows up and down (after a long press) and swipe them left or right,
 * and passes both on to the adapter.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {
    final ItemTouchListener listener;

    public ItemTouchCallback(ItemTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Dragging is vertical only and swiping is horizontal only, in either direction.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move happened, so one drag across three rows
        // calls onItemMove three times.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // This is called with the idle state and a null holder when a gesture ends, so the cast is
        // skipped then.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE)
            ((TouchViewHolder) viewHolder).onItemSelected();
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        ((TouchViewHolder) viewHolder).onItemClear();
    }
}
