/*
 * Logs a failed ad fetch and takes no other action.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * ErrorListener for request Ads
 */

class AdsErrorListener implements Response.ErrorListener
{
    final AdsManager owner;

    AdsErrorListener(AdsManager owner){this.owner = owner;}

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // If getMessage() returns null, string concatenation logs the text "null".
        Log.e("Error Grid Ads","==>"+error.getMessage());
    }
}
