/*
 * Takes no action when the click-count request fails.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateCountErrorListener implements Response.ErrorListener
{
    final AdsManager owner;

    UpdateCountErrorListener(AdsManager owner){this.owner = owner;}

    @Override
    public void onErrorResponse(VolleyError error)
    {

    }
}
