/*
 * Reads a song file's embedded picture with MediaMetadataRetriever and decodes it into a Bitmap on
 * the calling thread; the view gets that bitmap, or ic_defaultmusic when there is none.
 */
package dream.villa.music.player.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import dream.villa.music.player.R;

/**
 * Shows a song's embedded cover in an ImageView, or the default artwork when it has none.
 */
public class ImageLoader {
    Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void displayImage(String path, ImageView imageView) {
        Bitmap art = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            byte[] picture = retriever.getEmbeddedPicture();
            // Released once the bytes are read, since decoding needs only the array.
            retriever.release();
            if (picture != null)
                art = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // art stays null for a missing picture, an undecodable one, or any exception, and each of
        // these cases shows the default.
        if (art != null)
            imageView.setImageBitmap(art);
        else
            imageView.setImageResource(R.drawable.ic_defaultmusic);
    }
}
