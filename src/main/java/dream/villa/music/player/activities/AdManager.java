/*
 * Gives the screens one place to ask whether they are online and whether banner ads may show. Both
 * answers come from the same network check, so they are always equal.
 */
package dream.villa.music.player.activities;

import android.app.Activity;

import dream.villa.music.player.MitUtils.AdsGridServiceUtils.ConnectivityReceiver;

/**
 * Tells the screens whether they are online and whether banner ads are to be shown.
 */
public class AdManager {
    Activity activity;

    /**
     * The activity is only stored; the shown methods answer without it.
     */
    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public boolean isOnline() {
        return ConnectivityReceiver.isConnected();
    }

    /**
     * Banner ads need the network, so they are on while the device is online.
     */
    public boolean isAdEnabled() {
        // Ads are tied only to connectivity: if the network drops, this turns false on the next
        // call with nothing cached.
        return isOnline();
    }
}
