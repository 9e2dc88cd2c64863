/*
 * Called by ItemTouchCallback with adapter positions taken when each gesture step happens.
 */
package dream.villa.music.player.recycler;

/**
 * An adapter whose rows can be dragged to a new place and swiped away.
 */
public interface ItemTouchListener {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
