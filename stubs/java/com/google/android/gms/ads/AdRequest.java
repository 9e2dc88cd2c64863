// Stand-in for the Google Mobile Ads SDK ad request (play-services-ads, not available from a
// package registry). Carries nothing; only built and passed to AdView.loadAd.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        /**
         * The SDK builder also has targeting setters such as addKeyword; this one offers only
         * build.
         */
        public AdRequest build() { return new AdRequest(); }
    }
}
