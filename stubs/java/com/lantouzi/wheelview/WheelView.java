// Stand-in for the lantouzi WheelView horizontal picker (not available from a package registry).
// Draws the items as text in a row, the selected one centred and highlighted; a tap selects the
// item under the finger, a horizontal drag scrolls the row and selects the item left at the centre.
package com.lantouzi.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private final List<String> items = new ArrayList<String>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemWidth;
    private int selected;
    private float downX, dragOffset;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemWidth = 56 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
    }

    public List<String> getItems() { return items; }

    public int getSelectedPosition() { return selected; }

    public void setItems(List<String> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
        selected = clamp(selected);
        invalidate();
    }

    private void selectIndex(int index) {
        selected = clamp(index);
        dragOffset = 0;
        invalidate();
    }

    private int clamp(int i) { return Math.max(0, Math.min(i, items.size() - 1)); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int h = (int) (paint.getTextSize() * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < items.size(); i++) {
            float x = cx + (i - selected) * itemWidth - dragOffset;
            if (x < -itemWidth || x > getWidth() + itemWidth) continue;
            boolean sel = i == selected;
            paint.setColor(sel ? Color.rgb(255, 87, 34) : Color.GRAY);
            paint.setFakeBoldText(sel);
            canvas.drawText(items.get(i), x, baseline, paint);
        }
        paint.setColor(Color.rgb(255, 87, 34));
        canvas.drawLine(cx - itemWidth / 2, getHeight() - 2, cx + itemWidth / 2, getHeight() - 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (items.isEmpty()) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = downX - e.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                float moved = downX - e.getX();
                if (Math.abs(moved) < itemWidth / 4) { // a tap: the item under the finger
                    selectIndex(selected + Math.round((e.getX() - getWidth() / 2f) / itemWidth));
                    performClick();
                } else {                               // a drag: the item left at the centre
                    // Snaps straight to the nearest item with no fling and tells no listener,
                    // unlike the library, which scrolls on with momentum and reports the new item
                    // to its OnWheelItemSelectedListener.
                    selectIndex(selected + Math.round(moved / itemWidth));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(e);
    }
}
