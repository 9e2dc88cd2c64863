// Stand-in for the Google Mobile Ads SDK banner view (play-services-ads, not available from a
// package registry). Serves no real ad: loadAd just shows the placeholder text "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    private boolean loaded;

    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Marks the view loaded at once and never fails, unlike the SDK, which loads over the network
     * and reports to an AdListener.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        setText("Ad");
    }

    public boolean isLoaded() { return loaded; }
}
