/*
 * Passes the raw body of a successful ad fetch to AdsManager.parseAds for parsing and
 * notification.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

/**
 * Response Listener for requesting Ads
 */

class AdsResponseListener implements Response.Listener<String>
{
    final AdsManager owner;

    AdsResponseListener(AdsManager owner){this.owner = owner;}

    @Override
    public void onResponse(String response)
    {
        owner.parseAds(response);
    }
}
