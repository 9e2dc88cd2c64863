// Stand-in for the device's media store (the host's part: Android's MediaProvider is not run under
// Robolectric). An in-memory SQLite table of audio rows behind the "media" authority, with the
// columns the app reads and edits, and data sources that Robolectric's shadow MediaPlayer can play.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class MediaStoreStandIn extends ContentProvider {
    // One table for the whole run, emptied by each install, so no store is left to be collected open.
    static SQLiteDatabase db;

    /**
     * Registers the media store with songs of {title, artist, album, seconds}; each plays from
     * /music/<title>.mp3 for that long. A song whose seconds are 0 is not music (a ringtone).
     */
    public static MediaStoreStandIn install(String[]... songs) {
        MediaStoreStandIn store = Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        long id = 1;
        for (String[] song : songs) {
            ContentValues values = new ContentValues();
            String path = "/music/" + song[0] + ".mp3";
            int millis = Integer.parseInt(song[3]) * 1000;
            values.put("_id", id++);
            values.put("title", song[0]);
            values.put("artist", song[1]);
            values.put("album", song[2]);
            values.put("_data", path);
            values.put("duration", millis);
            values.put("is_music", millis > 0 ? 1 : 0);
            db.insert("audio", null, values);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(millis, 0));
        }
        return store;
    }

    @Override
    public boolean onCreate() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, album TEXT,"
                    + " _data TEXT, duration INTEGER, is_music INTEGER)");
        }
        db.delete("audio", null, null);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // The uri is ignored, so every query reads the one audio table; Android's MediaProvider
        // chooses the table from the uri.
        return db.query("audio", projection, selection, args, null, null, order);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("audio", values, selection, args);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Stores nothing and gives null, where MediaProvider inserts the row and returns its uri.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Removes nothing and gives 0, where MediaProvider deletes matching rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
