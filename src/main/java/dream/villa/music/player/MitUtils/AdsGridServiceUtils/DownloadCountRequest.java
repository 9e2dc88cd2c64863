/*
 * Builds the POST request that reports a first launch. Its form-encoded body carries only this
 * app's package name, which it reads from AdsManager's activity when Volley encodes the body.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DownloadCountRequest extends StringRequest
{
    final AdsManager owner;

    DownloadCountRequest(AdsManager owner,int method,String baseUrl,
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

        // The only parameter sent is the reporting app's package name.
        map.put("packagename",owner.activity.getPackageName());

        return map ;
    }
}
