/*
 * Takes no action when the install-count request fails.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DownloadCountErrorListener implements Response.ErrorListener
{
    final AdsManager owner;

    DownloadCountErrorListener(AdsManager owner){this.owner = owner;}

    @Override
    public void onErrorResponse(VolleyError error)
    {

    }
}
