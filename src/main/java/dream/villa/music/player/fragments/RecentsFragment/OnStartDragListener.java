/*
 * Callback that receives the holder of the row whose drag should start.
 */
package dream.villa.music.player.fragments.RecentsFragment;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
