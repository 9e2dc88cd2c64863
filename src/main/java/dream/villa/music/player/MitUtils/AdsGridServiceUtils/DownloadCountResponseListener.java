/*
 * Stores the body of an install-count reply in AdsManager.serverResponse, replacing any earlier
 * reply.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class DownloadCountResponseListener implements Response.Listener<String>
{
    final AdsManager owner;

    DownloadCountResponseListener(AdsManager owner){this.owner = owner;}

    @Override
    public void onResponse(String response)
    {
        owner.serverResponse = response;
    }
}
