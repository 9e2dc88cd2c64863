/*
 * Stores the body of a click-count reply in AdsManager.serverResponse, replacing any earlier
 * reply.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class UpdateCountResponseListener implements Response.Listener<String>
{
    final AdsManager owner;

    UpdateCountResponseListener(AdsManager owner){this.owner = owner;}

    @Override
    public void onResponse(String response)
    {
        owner.serverResponse = response;
    }
}
