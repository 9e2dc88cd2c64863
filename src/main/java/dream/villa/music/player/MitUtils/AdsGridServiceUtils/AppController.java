/*
 * Application subclass that keeps one Volley RequestQueue and one ImageLoader for the whole
 * process. Both are created lazily on first use. getInstance hands out the instance that onCreate
 * records. Every request added here gets a tag, so cancelPendingRequests can drop all requests
 * sharing that tag.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * Application class
 */
public class AppController extends Application
{
    public static final String TAG = AppController.class.getSimpleName();

    private RequestQueue requestQueue;
    private ImageLoader mImageLoader;

    private static AppController mInstance;

    /**
     * Returns application instance
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance returns null, so any caller before onCreate gets a
        // NullPointerException on use.
        mInstance = this;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        // Called for its side effect, so that requestQueue is non-null before it is passed to the
        // ImageLoader.
        getRequestQueue();
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(requestQueue, new BitmapLruCache());
        }
        return mImageLoader;
    }

    /**
     * Adds the request to queue
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so cancelPendingRequests(TAG) also cancels those
        // requests.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    /**
     * Adds the request to queue
     */
    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    /**
     * Cancels the pending requests
     */
    public void cancelPendingRequests(Object tag) {
        // If no request has been queued yet, there is no queue and nothing to cancel.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
