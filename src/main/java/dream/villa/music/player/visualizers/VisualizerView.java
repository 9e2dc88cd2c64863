/*
 * Sets up two shared paints and records the canvas size on each draw, while setAudioData only asks
 * for a redraw. Every field is static, so all instances read and write the same values.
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

public class VisualizerView extends View {

    /**
     * Static, so the most recent onDraw of any instance decides width and height for all of them.
     */
    public static   float width, height,
            barWidth, barSpacing, lineWidth,
            offsetX, offsetY, scaleX, scaleY, minValue, maxValue, centerY;

    public static int sampleCount, barCount;

    public static Bitmap.Config bitmapConfig;
    public static Bitmap cacheBitmap;

    public static Paint primaryPaint = new Paint();

    public static Paint secondaryPaint = new Paint();

    public static double logBase = Math.log(64);
    public static double twoPi = Math.PI*2;
    public static double half = 0.5;

    /**
     * ln 4 / ln 64 = 1/3, the base-64 logarithm of 4, since 64 = 4^3.
     */
    public static double logRatio = Math.log(4)/logBase;

    public VisualizerView(Context context) {
        super(context);
        initPaints();
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public VisualizerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * Each constructor reruns this on the same static paints, so building a new view resets the
     * settings every instance draws with.
     */
    private void initPaints(){

        primaryPaint.setStrokeWidth(1f);
        primaryPaint.setAntiAlias(true);
        primaryPaint.setColor(Color.rgb(0, 128, 255));
        primaryPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        secondaryPaint.setStrokeWidth(1f);
        secondaryPaint.setAntiAlias(true);
        secondaryPaint.setColor(Color.rgb(255, 128, 0));
    }

    /**
     * The bytes are not stored; invalidate only schedules onDraw.
     */
    public void setAudioData(byte[] bytes) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        width = canvas.getWidth();
        height = canvas.getHeight();
    }
}
