/*
 * Stores app state in one private preferences file: int settings directly, track lists and
 * playlists as JSON arrays of song ids. Writes go through SaveTask subclasses that serialise on
 * the main thread and commit in the background. Reads turn ids back into new selected TrackEntry
 * objects by searching HomeActivity.allSongs, so songs must be loaded first.
 */
package dream.villa.music.player.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import dream.villa.music.player.model.Playlist;
import dream.villa.music.player.model.PlaylistCollection;
import dream.villa.music.player.model.Song;
import dream.villa.music.player.model.TrackEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's shared preferences: the theme colour, and the playlists, favorites and recents that
 * the save tasks write. Track entries are kept as the ids of their songs, and read back as the
 * songs of HomeActivity.allSongs with those ids.
 */
public class PrefsHelper {
    static final String PLAYLISTS = "playlists";
    static final String FAVORITES = "favorites";
    static final String RECENTS = "recents";

    /**
     * Every read and write goes through this one file name, so all keys share one store.
     */
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("music_prefs", Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * The int stored under key, or 0 when none is.
     */
    public static int getPreference(String key, Context context) {
        return prefs(context).getInt(key, 0);
    }

    /**
     * Only selected entries are written, so an unselected entry is left out when its list is
     * saved.
     */
    static JSONArray songIds(List<TrackEntry> entries) {
        JSONArray ids = new JSONArray();
        for (TrackEntry entry : entries)
            if (entry.isSelected())
                ids.put(entry.getSong().getId());
        return ids;
    }

    /**
     * Scans allSongs for each id, keeping the stored order: ids [7, 3] where song 3 no longer
     * exists give one entry, for song 7.
     */
    static List<TrackEntry> entries(JSONArray ids) {
        List<TrackEntry> entries = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++)
            for (Song song : HomeActivity.allSongs)
                if (song.getId() == ids.optLong(i))
                    entries.add(new TrackEntry(true, song, null));
        return entries;
    }

    /**
     * Produces [{"name": ..., "songs": [ids]}, ...]. If a JSONException occurs, the playlists
     * built before it are still returned.
     */
    static String playlistsJson() {
        JSONArray playlists = new JSONArray();
        try {
            for (Playlist playlist : HomeActivity.allPlaylists.getPlaylists())
                playlists.put(new JSONObject().put("name", playlist.getName()).put("songs", songIds(playlist.getEntries())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return playlists.toString();
    }

    /**
     * A missing key reads as "[]" and malformed JSON as an empty list, so callers always get a
     * list.
     */
    static List<TrackEntry> getTracks(String key, Context context) {
        try {
            return entries(new JSONArray(prefs(context).getString(key, "[]")));
        } catch (JSONException e) {
            return new ArrayList<>();
        }
    }

    /**
     * A bad playlist object stops the loop; the playlists read before it are kept and the rest are
     * skipped.
     */
    static PlaylistCollection getPlaylists(Context context) {
        PlaylistCollection collection = new PlaylistCollection();
        try {
            JSONArray playlists = new JSONArray(prefs(context).getString(PLAYLISTS, "[]"));
            for (int i = 0; i < playlists.length(); i++) {
                JSONObject playlist = playlists.getJSONObject(i);
                collection.addPlaylist(new Playlist(entries(playlist.getJSONArray("songs")), playlist.getString("name")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return collection;
    }

    /**
     * Writes one value off the main thread. The value is taken when the task is created, on the
     * main thread, so the lists it was made from may change while it is written.
     */
    static class SaveTask extends AsyncTask<Void, Void, Void> {
        /**
         * Both are fixed in the constructor; the background thread only writes them.
         */
        final String key;
        final String value;

        SaveTask(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // commit writes synchronously, which is acceptable off the main thread. It needs
            // HomeActivity.context to be set.
            prefs(HomeActivity.context).edit().putString(key, value).commit();
            return null;
        }
    }
}
