/*
 * Draws a bitmap shifted upward and an optional white caption centred near the bottom. setBmp
 * stores the bitmap without redrawing, so callers follow it with refresh, while showText and
 * hideText change the caption state and redraw at once.
 */
package dream.villa.music.player.visualizers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import dream.villa.music.player.activities.HomeActivity;

public class VisualizerView2 extends View {

    public Paint textPaint, linePaint;
    public Bitmap bitmap;
    String text;
    boolean textVisible = false;

    public VisualizerView2(Context context) {
        super(context);
        linePaint = new Paint();
        textPaint = new Paint();
        initPaints();
    }

    public VisualizerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint();
        textPaint = new Paint();
        initPaints();
    }

    public VisualizerView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint = new Paint();
        textPaint = new Paint();
        initPaints();
    }

    public void setBmp(Bitmap bm){
        this.bitmap = bm;
    }

    /**
     * Needs linePaint and textPaint already created, as each constructor does first; text size
     * scales with HomeActivity.density as read at construction, so a density of 2 gives 80 px.
     */
    private void initPaints(){


        linePaint.setStrokeWidth(1f);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.rgb(0, 128, 255));
        linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize((40 * HomeActivity.density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        if(bitmap != null){


            // Integer division: a canvas 1300 px tall gives y = -100, cutting off the top 100 px
            // of the bitmap.
            canvas.drawBitmap(bitmap, 0, (canvas.getHeight() / 13) * -1, null);

        }

        if(textVisible){
            // Baseline sits at 16/17 of the height, so 1300 * 16 / 17 = 1223; with CENTER
            // alignment x is the text's midpoint.
            canvas.drawText(text, (canvas.getWidth() / 2), (canvas.getHeight() * 16) / 17, textPaint);
        }

    }

    public void refresh(){
        invalidate();
    }

    public void showText(String text, boolean visible){
        this.textVisible = visible;
        this.text = text;

        invalidate();
    }

    public void hideText(){
        this.textVisible = false;

        invalidate();
    }
}
