/*
 * Covers the playlist features end to end: building a playlist from selected songs, searching the
 * song picker, opening and playing a playlist, and renaming. It also covers adding the playing
 * song from the player menu, saving the queue and editing a song's tags. playlists() and titles()
 * read HomeActivity's static data, and titles() is shared with the other test classes so a whole
 * list can be compared as one string. Most tests call restart() to show that a change is read back
 * from storage.
 */
package dream.villa.music.player;

import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.model.Playlist;
import dream.villa.music.player.model.TrackEntry;

import host.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlaylistsTest extends AppTest {
    static List<Playlist> playlists() {
        return HomeActivity.allPlaylists.getPlaylists();
    }

    /**
     * Appends each entry's song title and a semicolon, so Blue River and Morning Light give "Blue
     * River;Morning Light;" and an empty list gives an empty string.
     */
    static String titles(List<TrackEntry> entries) {
        StringBuilder titles = new StringBuilder();
        for (TrackEntry entry : entries)
            titles.append(entry.getSong().getTitle()).append(';');
        return titles.toString();
    }

    @Test
    public void selectedSongsBecomeANamedPlaylistThatARestartReadsBack() {
        start();
        click(R.id.new_playlist_btn);
        RecyclerView songs = view(R.id.add_to_playlist_recycler);
        // Rows 0 and 2 of the title-sorted song list are Blue River and Morning Light.
        tapRow(songs, 0, 0);
        tapRow(songs, 2, 0);
        assertEquals("2 selected", ((TextView) view(R.id.number_selected_songs)).getText().toString());
        click(R.id.save_playlist_fab);
        // A name of only spaces is refused like an empty one, so the dialog stays open with the
        // error set.
        assertEquals("Enter Playlist Name!", confirmName("  ").getError());
        confirmName("Road");
        assertFalse(dialog().isShowing());
        assertEquals(0, activity.fragmentManager.getBackStackEntryCount());
        assertEquals("Blue River;Morning Light;", titles(playlists().get(0).getEntries()));
        // The first entry of the saved playlist is still marked selected.
        assertTrue(playlists().get(0).getEntries().get(0).isSelected());

        // A second playlist with a taken name is refused, which is why only one playlist is read
        // back after the restart.
        createPlaylist("Road", 1);
        assertEquals("Playlist with same name exists!", ((EditText) dialog().findViewById(R.id.playlist_name_edit)).getError());

        restart();
        assertEquals(1, playlists().size());
        assertEquals("Road", playlists().get(0).getName());
        assertEquals("Blue River;Morning Light;", titles(playlists().get(0).getEntries()));
        TextView row = activity.playlistsView.getLayoutManager().findViewByPosition(0).findViewById(R.id.title_2);
        assertEquals("Road", row.getText().toString());
    }

    @Test
    public void searchFiltersTheSongsAndTheClearControlsUndoIt() {
        start();
        click(R.id.new_playlist_btn);
        EditText search = view(R.id.add_to_playlist_search);
        RecyclerView songs = view(R.id.add_to_playlist_recycler);
        // The query has a leading space and capitals yet matches City Rain alone, so the search
        // ignores surrounding spaces and case.
        search.setText(" RAIN");
        assertEquals(1, songs.getAdapter().getItemCount());
        tapRow(songs, 0, 0);
        assertEquals("City Rain", HomeActivity.selectedSongs.get(0).getTitle());
        // Clearing the search brings back all three songs but keeps the selection; only the
        // separate clear control empties it.
        click(R.id.clear_search_btn);
        assertEquals(3, songs.getAdapter().getItemCount());
        click(R.id.clear_selected_songs_text);
        assertTrue(HomeActivity.selectedSongs.isEmpty());
        assertEquals("0 selected", ((TextView) view(R.id.number_selected_songs)).getText().toString());
    }

    @Test
    public void aPlaylistOpensFromAllPlaylistsAndPlaysFromTheTappedEntry() {
        start();
        createPlaylist("Road", 0, 1, 2);
        click(R.id.nav_playlists);
        ((RecyclerView) view(R.id.all_playlists_recycler)).getLayoutManager().findViewByPosition(0).performClick();
        Host.idle();
        assertTrue(HomeActivity.playlistFragmentShown);
        assertEquals("Road", ((TextView) view(R.id.playlist_name)).getText().toString());
        // Tapping the second entry plays the whole playlist as the queue with the current index at
        // 1, rather than a queue that starts at that entry.
        tapRow(view(R.id.playlist_entries_recycler), 1, 0);
        assertEquals(1, HomeActivity.currentIndex);
        assertEquals("Blue River;City Rain;Morning Light;", titles(HomeActivity.playQueue.getEntries()));
        assertTrue(activity.isPlaying());
        activity.onBackPressed();
        assertTrue(!HomeActivity.playlistFragmentShown);
    }

    @Test
    public void renameRefusesATakenNameAndRenamesEveryView() {
        start();
        createPlaylist("Road", 0);
        createPlaylist("Chill", 1);
        click(R.id.nav_playlists);
        activity.openPlaylist(0);
        Host.idle();
        click(R.id.rename_playlist_btn);
        // Chill already exists, so that rename is refused. The accepted name must reach the stored
        // playlist, the header and, after the restart, storage.
        assertEquals("Playlist with same name exists!", confirmName("Chill").getError());
        confirmName("Drive");
        assertEquals("Drive", playlists().get(0).getName());
        assertEquals("Drive", ((TextView) view(R.id.playlist_name)).getText().toString());
        restart();
        assertEquals("Drive", playlists().get(0).getName());
    }

    @Test
    public void thePlayerMenuAddsTheSongToAPlaylistOnceOrToANewOne() {
        start();
        createPlaylist("Road", 0);
        createPlaylist("Chill", 1);
        // City Rain, the only song of Chill, is now playing, so it is the song the menu adds.
        playPlaylist(1, 0);
        openAddToPlaylist();
        ListView picker = (ListView) dialog().findViewById(R.id.playlist_picker);
        assertEquals("Road", picker.getAdapter().getItem(0));
        // The first pick appends City Rain to Road. The second pick of the same playlist must not
        // add it again, so Road stays at two entries.
        picker.performItemClick(null, 0, 0);
        assertEquals("Blue River;City Rain;", titles(playlists().get(0).getEntries()));
        openAddToPlaylist();
        ((ListView) dialog().findViewById(R.id.playlist_picker)).performItemClick(null, 0, 0);
        assertEquals(2, playlists().get(0).getEntries().size());
        // An empty name is refused. The accepted name creates a third playlist that holds only the
        // playing song.
        assertEquals("Enter Playlist Name!", confirmName("").getError());
        confirmName("Solo");
        assertEquals("Solo", playlists().get(2).getName());
        assertEquals("City Rain;", titles(playlists().get(2).getEntries()));
    }

    /**
     * Picks menu item 1 by calling the popup's listener directly, then runs pending work with
     * Host.idle() so the dialog can be read.
     */
    void openAddToPlaylist() {
        click(R.id.player_options);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1));
        Host.idle();
    }

    @Test
    public void theQueueIsSavedAsAPlaylist() {
        start();
        createPlaylist("Road", 0, 2);
        playPlaylist(0, 0);
        // The saved copy becomes the second playlist and holds the queue in its order, Blue River
        // then Morning Light.
        click(R.id.save_queue_btn);
        confirmName("Queue copy");
        assertEquals("Blue River;Morning Light;", titles(playlists().get(1).getEntries()));
    }

    @Test
    public void aLongPressOnAnEntryEditsTheSongsTags() {
        start();
        createPlaylist("Road", 0);
        activity.openPlaylist(0);
        // Passing 1000 instead of 0 to tapRow makes this a long press, which opens the tag editor.
        tapRow(view(R.id.playlist_entries_recycler), 0, 1000);
        ((EditText) dialog().findViewById(R.id.edit_title)).setText("Green River");
        dialog().findViewById(R.id.save_tags_btn).performClick();
        Host.idle();
        // The entry holds the very same song object as the song list, so one edit shows in both
        // and in the entry's row.
        assertSame(HomeActivity.allSongs.get(0), playlists().get(0).getEntries().get(0).getSong());
        assertEquals("Green River", HomeActivity.allSongs.get(0).getTitle());
        RecyclerView entries = view(R.id.playlist_entries_recycler);
        assertEquals("Green River", ((TextView) entries.getLayoutManager().findViewByPosition(0).findViewById(R.id.title_2)).getText().toString());
        // The edit is also written to the media store: the row with _id 3 gets the new title,
        // while its artist is left unchanged.
        Cursor row = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "_id = 3", null, null);
        row.moveToFirst();
        assertEquals("Green River", row.getString(row.getColumnIndex("title")));
        assertEquals("Ana Lee", row.getString(row.getColumnIndex("artist")));
        row.close();
    }
}
