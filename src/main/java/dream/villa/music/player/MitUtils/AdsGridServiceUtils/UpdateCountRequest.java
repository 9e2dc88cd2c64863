/*
 * Builds the POST request that reports an ad click. Its form body holds this app's package name
 * and the clicked package, both read from the owning AdsManager when Volley encodes the body.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UpdateCountRequest extends StringRequest
{
    final AdsManager owner;

    UpdateCountRequest(AdsManager owner,int method,String baseUrl,
                       Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(method,baseUrl, listener, errorListener);
        this.owner = owner;
    }

    /**
     * Content type is set to application/x-www-form-urlencoded
     * @return
     */
    @Override
    public String getBodyContentType()
    {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams()
    {
        Map<String,String> map = new HashMap<>();

        map.put("frompackagename",owner.activity.getPackageName());
        // The clicked package is read when the body is built, so a second updateCount call before
        // then overwrites the value the first request sends.
        map.put("clickedpackagename",owner.clickedPackage);

        return map ;
    }
}
