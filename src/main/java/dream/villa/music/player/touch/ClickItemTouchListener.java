/*
 * Turns raw RecyclerView touches into item click and long-click callbacks that subclasses
 * implement. Events go to an ItemClickGestureDetector, whose ItemTapListener finds the touched
 * child and calls onItemClick or onItemLongClick with the child's adapter position and id. Events
 * are never consumed, so the RecyclerView still scrolls normally.
 */
package dream.villa.music.player.touch;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class ClickItemTouchListener implements RecyclerView.OnItemTouchListener
{
    private static final String TAG = "ClickItemTouchListener";
    private GestureDetector gestureDetector;

    public ClickItemTouchListener(RecyclerView recyclerView) {
        this.gestureDetector = new ItemClickGestureDetector(this, recyclerView.getContext(), new ItemTapListener(this, recyclerView));
    }

    public abstract boolean onItemClick(RecyclerView recyclerView, View view, int position, long id);
    public abstract boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id);

    private boolean isViewReady(RecyclerView recyclerView) {
        // isAttachedToWindow exists only from API 19, so on older versions a non-null handler
        // serves as the attached test.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? recyclerView.isAttachedToWindow() : (recyclerView.getHandler() != null);
    }

    private boolean hasAdapter(RecyclerView recyclerView) {
        return recyclerView.getAdapter() != null;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        if(isViewReady(recyclerView) && hasAdapter(recyclerView)) {
            this.gestureDetector.onTouchEvent(motionEvent);
        }
        // Returning false leaves the gesture with the RecyclerView; the detector only observes it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {}
}
