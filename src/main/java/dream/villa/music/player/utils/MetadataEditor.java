/*
 * Writes title, artist and album into the external MediaStore audio row whose _ID equals mediaID.
 * The id is bound as a selection argument rather than written into the clause. The method returns
 * nothing, so an unknown id updates no row and raises no error.
 */
package dream.villa.music.player.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

public class MetadataEditor {

    public static void updateMediaTags(String title, String artist, String album, long mediaID, Context context) {
        ContentResolver cr = context.getContentResolver();
        Uri MEDIA_URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        final String WHERE_CLAUSE = MediaStore.Audio.Media._ID + "=?";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.ALBUM, album);

        int numUpdated = cr.update(MEDIA_URI, values,WHERE_CLAUSE, new String[]{String.valueOf(mediaID)});
        if (numUpdated > 0) {

        }
    }
}
