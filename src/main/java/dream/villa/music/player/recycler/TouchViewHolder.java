/*
 * ItemTouchCallback casts every dragged or swiped row to this type.
 */
package dream.villa.music.player.recycler;

/**
 * A row that shows when it is picked up for a drag and when it is let go.
 */
public interface TouchViewHolder {
    void onItemSelected();

    void onItemClear();
}
