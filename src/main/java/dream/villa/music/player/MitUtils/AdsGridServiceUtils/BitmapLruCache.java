/*
 * Bitmap cache for Volley's ImageLoader, with size counted in kilobytes on both sides. Each entry
 * weighs its pixel bytes divided by 1024, and the default limit is one eighth of the maximum heap.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache
{
    @Override
    protected int sizeOf(String key, Bitmap value)
    {
        return bitmapSize(key, value);
    }


    public BitmapLruCache()
    {
        this(defaultCacheSize());
    }

    public BitmapLruCache(int maxSize)
    {
        super(maxSize);
    }

    public static int defaultCacheSize()
    {
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // With a 256 MB heap limit, maxMemory is 262144 KB and the cache holds up to 32768 KB.
        final int cacheSize = maxMemory / 8;
        return cacheSize;
    }

    protected int bitmapSize(String url, Bitmap bitmap)
    {
        // A 100x100 ARGB_8888 bitmap has 400 row bytes, so 400*100/1024 gives 39; a bitmap under 1
        // KB counts as 0.
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }


    @Override
    public Bitmap getBitmap(String url)
    {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap)
    {
        put(url, bitmap);
    }
}
