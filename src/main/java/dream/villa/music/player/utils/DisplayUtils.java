/*
 * Scales by the screen density and rounds to the nearest pixel: 16 dp at density 2.75 is 44 px.
 */
package dream.villa.music.player.utils;

import android.content.Context;

public class DisplayUtils {
    /**
     * Density-independent pixels to pixels for the context's screen, rounded.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
