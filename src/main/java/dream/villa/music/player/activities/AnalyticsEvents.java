/*
 * Builds the parameter Bundle for a select-content analytics event. The three values go under the
 * standard FirebaseAnalytics parameter keys, so the bundle can be logged as it is.
 */
package dream.villa.music.player.activities;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsEvents {
    /**
     * The parameters of a select-content event: which item, its name and its kind.
     */
    public static Bundle createBundle(String id, String name, String contentType) {
        // A fresh bundle each call, so one event's parameters never carry into another's.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        return bundle;
    }
}
