/*
 * Tracks the RecyclerView child under the finger through one gesture and turns that gesture into
 * an item click or long click on the owning ClickItemTouchListener. onDown records the pressed
 * child and onShowPress highlights it. A tap, a scroll or a handled long press clears it. Each
 * callback acts only while a child is pending, so a gesture calls onItemClick at most once.
 */
package dream.villa.music.player.touch;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class ItemTapListener extends GestureDetector.SimpleOnGestureListener
{
    final ClickItemTouchListener owner;
    private View pressedView;
    private final RecyclerView recyclerView;

    public ItemTapListener(ClickItemTouchListener clickItemTouchListener, RecyclerView recyclerView) {
        this.owner = clickItemTouchListener;
        this.recyclerView = recyclerView;
    }

    public void dispatchSingleTap(MotionEvent e) {
        if(this.pressedView != null) {
            onSingleTapUp(e);
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        // A touch on empty space leaves pressedView null, so the later callbacks in this gesture
        // do nothing.
        this.pressedView = this.recyclerView.findChildViewUnder(x, y);
        return this.pressedView != null;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        if(this.pressedView != null) {
            this.pressedView.setPressed(true);
        }

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        boolean handled = false;
        if(this.pressedView != null) {
            this.pressedView.setPressed(false);
            int position = this.recyclerView.getChildAdapterPosition(this.pressedView);
            long id = this.recyclerView.getAdapter().getItemId(position);
            handled = this.owner.onItemClick(this.recyclerView, this.pressedView, position, id);
            // Clearing the view stops the finger-up dispatch from clicking the same item a second
            // time.
            this.pressedView = null;
        }

        return handled;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Any drag cancels the pending press, and only the first scroll in a gesture reports it as
        // handled.
        boolean handled = false;
        if(this.pressedView != null) {
            this.pressedView.setPressed(false);
            handled = true;
            this.pressedView = null;
        }
        return handled;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if(this.pressedView != null) {
            int position = this.recyclerView.getChildAdapterPosition(this.pressedView);
            long id = this.recyclerView.getAdapter().getItemId(position);
            boolean handled = this.owner.onItemLongClick(this.recyclerView, this.pressedView, position, id);
            // When the long click is not handled, the press stays pending and lifting the finger
            // turns it into a normal click.
            if(handled) {
                this.pressedView.setPressed(false);
                this.pressedView = null;
            }
        }

    }
}
