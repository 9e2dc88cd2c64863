/*
 * A GestureDetector that, after its usual handling of each event, delivers any pending item tap
 * when the finger lifts.
 */
package dream.villa.music.player.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

class ItemClickGestureDetector extends GestureDetector
{
    private final ItemTapListener listener;
    final ClickItemTouchListener owner;

    public ItemClickGestureDetector(ClickItemTouchListener clickItemTouchListener, Context context, ItemTapListener listener) {
        super(context, listener);
        this.owner = clickItemTouchListener;
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean retValue = super.onTouchEvent(ev);
        int action = ev.getAction();
        // Masking strips the pointer index bits from the action.
        int actionCode = action & MotionEvent.ACTION_MASK;
        // Finish a pending tap on the pressed item
        if (actionCode == MotionEvent.ACTION_UP) {
            // The base detector reports no tap after a long press, so an unhandled long press
            // still ends in a click here. If onSingleTapUp has already run, the cleared pressed
            // view makes this call do nothing.
            this.listener.dispatchSingleTap(ev);
        }

        return retValue;
    }
}
