/*
 * Builds the POST request for fetching grid ads. Volley calls getParams when it encodes the body,
 * and AdsManager's activity supplies the package name.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AdRequest extends StringRequest
{
    final AdsManager owner;

    AdRequest(AdsManager owner,int method,String url,
              Response.Listener listener,
              Response.ErrorListener errorListener)
    {
        super(method,url, listener, errorListener);
        this.owner = owner;
    }

    /**
     * Content type is set to application/x-www-form-urlencoded
     * @return
     */
    @Override
    public String getBodyContentType()
    {
        // This header matches the form-encoded body that Volley builds from getParams.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams()
    {
        Map<String,String> map = new HashMap<>();

        // The package name is read when the body is built, not when the request is created.
        map.put("packagename",owner.activity.getPackageName());
        map.put("adtype","3");

        return map ;
    }
}
