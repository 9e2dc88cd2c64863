/*
 * Loads the native MakSekure library when the class is first used. Its native method supplies the
 * base URL that AdsManager puts in front of each endpoint.
 */
package dream.villa.music.player.MitUtils;

import android.content.Context;

public class LoadMakSekure {
    Context context;

    static
    {
        System.loadLibrary("MakSekure");
    }

    public LoadMakSekure(Context context) {
        this.context = context;
    }

    public native String MitAdsService();
}
