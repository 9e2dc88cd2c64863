package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;

import dream.villa.music.player.MitUtils.LoadMakSekure;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads grid ads from the server and reports installs and clicks.
 */

public class AdsManager
{
    Activity activity;
    private String baseUrl = "";
    private LoadMakSekure sekureLoader;

    public AdsListener adsListener;
    private ArrayList<AdItem> adList;

    private static String INSTALL_FLAG_KEY = "install_pref";
    private int adsStatus = 0;
    String serverResponse = "";

    /**
     * Package name of the app whose ad was clicked.
     */
    String clickedPackage = "";

    /**
     * Constructor
     *
     * @param activity
     */
    public AdsManager(Activity activity)
    {
        this.activity = activity;
        sekureLoader = new LoadMakSekure(this.activity);
        // Endpoint file names are appended to baseUrl with no separator, so it must end where a
        // file name can follow.
        baseUrl = sekureLoader.MitAdsService();
        adList = new ArrayList<AdItem>();
        setAdsListener(this.adsListener);

        // An activity that implements AdsListener is registered here; any other caller must call
        // setAdsListener before ads arrive.
        if(this.activity instanceof AdsListener)
            adsListener = (AdsListener)this.activity;

        //if network status is connected
        if(ConnectivityReceiver.isConnected())
            loadAds();

    }

    /**
     * Used as an ad loaded callback
     *
     * @param adsListener
     */
    public void setAdsListener(AdsListener adsListener)
    {
        this.adsListener = adsListener;
    }

    /**
     * Used as a main method to load ads to our list.
     */
    public void loadAds()
    {
        //on the first launch, report the install to the server
        if (!hasLaunchedBefore())
        {
            // This runs only while the stored flag is still false. The flag is set in the same
            // call, so later launches skip it.
            updateDownloadCount();
        }
        fetchAds();
    }

    /**
     * Returns whether the app has been launched before, and marks it as launched.
     * @return
     */
    private boolean hasLaunchedBefore()
    {
        // The flag lives in a prefs file named after the package, under the key held in
        // INSTALL_FLAG_KEY.
        final SharedPreferences settings = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean launchedBefore = settings.getBoolean(INSTALL_FLAG_KEY, false);

        // The first call writes true, so only that call sees false; apply() writes in the
        // background.
        if (!launchedBefore)
            settings.edit().putBoolean(INSTALL_FLAG_KEY, true).apply();

        // Returns the value read before the write.
        return launchedBefore;
    }
    /**
     * Method which notifies the Activity if any ads are found
     */
    private void notifyListener()
    {
        boolean isAdAvailable = false;

        // The listener is called only when the server reported success and at least one ad was
        // parsed; failures and empty data send nothing.
        if(adsStatus == 1 && adList.size()>0) isAdAvailable = true;

        // adsListener must be non-null here whenever ads are available.
        if(isAdAvailable && adList!=null) adsListener.onAdsLoaded(adList);
    }

    /**
     * Method to fetch Ads from the server
     */
    private void fetchAds()
    {
        try
        {

            String url = baseUrl + "getad.php";

            // Volley delivers the reply on the main thread; AdsResponseListener passes it to
            // parseAds.
            AdRequest request = new AdRequest(this,Request.Method.POST,
                    url,new AdsResponseListener(this),
                    new AdsErrorListener(this));

            //add the request to AppController which adds the request to RequestQueue
            AppController.getInstance().addToRequestQueue(request);
        }
        catch (Exception exception)
        {
            // Failures are only logged; no callback follows.
            exception.printStackTrace();
        }
    }

    /**
     * Method to add data to the arraylist.
     * @param response - response from the server
     */
    final void parseAds(String response)
    {
        try
        {
            JSONObject responseObj = new JSONObject(response);
            // A missing or non-integer success throws, leaving adsStatus at its earlier value.
            adsStatus = responseObj.getInt("success");

            if(adsStatus == 1)
            {
                // A new list replaces the ads of an earlier parse.
                adList.clear();
                JSONArray dataArray = responseObj.getJSONArray("data");
                // A malformed entry stops the loop, but the items already added stay in adList and
                // are still reported.
                for(int index=0; index < dataArray.length(); index++)
                {
                    JSONObject object = dataArray.getJSONObject(index);
                    String appName = object.getString("app_name");
                    String packageName = object.getString("package_name");
                    String iconUrl = object.getString("app_icon");

                    AdItem adItem = new AdItem();

                    adItem.setAppName(appName);
                    adItem.setPackageName(packageName);
                    adItem.setIconUrl(iconUrl);
                    adList.add(adItem);
                    // AdItem.ads then refers to this same list, not a copy.
                    AdItem.setAds(adList);
                }
            }

        }
        catch(JSONException exception)
        {
            exception.printStackTrace();
        }

        //notify activity i.e callback
        notifyListener();
    }

    //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Method used to add data to the server's database.
     */
    private void updateDownloadCount()
    {
        try
        {
            String url = baseUrl + "updatedownloadcount.php";

            DownloadCountRequest request = new DownloadCountRequest(this,Request.Method.POST,
                    url,new DownloadCountResponseListener(this),
                    new DownloadCountErrorListener(this));

            //add the request to AppController which adds the request to RequestQueue
            AppController.getInstance().addToRequestQueue(request);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Method used to update click count to the server's databases
     */
    public void updateCount(String packageName)
    {
        // Stored before queuing because UpdateCountRequest reads it when the body is built. A
        // second call before that point sends the newer package.
        clickedPackage = packageName;
        try
        {
            String url = baseUrl + "updatecount.php";

            UpdateCountRequest request = new UpdateCountRequest(this,Request.Method.POST,
                    url,new UpdateCountResponseListener(this),
                    new UpdateCountErrorListener(this));

            //add the request to AppController which adds the request to RequestQueue
            AppController.getInstance().addToRequestQueue(request);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
