/*
 * Checks the home screen of HomeActivity across launches. It covers which media-store rows become
 * the song list and in what order, and whether the playlists list or its empty view shows. It also
 * checks that saved playlists lose songs that are no longer installed, and how the bottom icons
 * and the back button move between the playlists, recents and settings screens. Each test starts
 * from start() or restart() in AppTest and reads the static lists HomeActivity keeps.
 */
package dream.villa.music.player;

import android.view.View;

import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.fragments.AllPlaylistsFragment.AllPlaylistsFragment;
import dream.villa.music.player.fragments.RecentsFragment.RecentsFragment;
import dream.villa.music.player.fragments.SettingsFragment.SettingsFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeScreenTest extends AppTest {
    @Test
    public void startLoadsOnlyTheMusicOfTheMediaStoreSortedByTitle() {
        // Three rows are installed but only two come back. The row titled Alarm is left out, and
        // the order Apple then Zebra shows the list is sorted by title, not kept in install order.
        host.MediaStoreStandIn.install(new String[]{"Zebra", "A", "X", "60"}, new String[]{"Alarm", "-", "-", "0"},
                new String[]{"Apple", "B", "Y", "90"});
        restart();
        assertEquals(2, HomeActivity.allSongs.size());
        assertEquals("Apple", HomeActivity.allSongs.get(0).getTitle());
        assertEquals("Zebra", HomeActivity.allSongs.get(1).getTitle());
    }

    @Test
    public void withoutPlaylistsTheEmptyViewShows() {
        start();
        assertEquals(View.VISIBLE, activity.emptyPlaylistsView.getVisibility());
        assertEquals(View.INVISIBLE, activity.playlistsView.getVisibility());
    }

    @Test
    public void savedPlaylistsShowAtStartWithoutTheSongsThatLeftTheMediaStore() {
        start();
        createPlaylist("Road", 0, 2);
        // Only one of the two songs in Road stays installed, so after the restart the playlist
        // must hold just Morning Light.
        host.MediaStoreStandIn.install(SONGS[0]);
        restart();
        assertEquals(View.VISIBLE, activity.playlistsView.getVisibility());
        assertEquals("Morning Light;", PlaylistsTest.titles(HomeActivity.allPlaylists.getPlaylists().get(0).getEntries()));
    }

    @Test
    public void eachBottomIconOpensItsScreenAndBackClosesItFirst() {
        start();
        click(R.id.nav_playlists);
        assertTrue(activity.fragmentManager.findFragmentByTag("allPlaylists") instanceof AllPlaylistsFragment);
        click(R.id.nav_recents);
        assertTrue(activity.fragmentManager.findFragmentByTag("recents") instanceof RecentsFragment);
        // Back from recents returns to the playlists screen instead of leaving, so each opened
        // screen goes on the back stack.
        activity.onBackPressed();
        assertTrue(activity.fragmentManager.findFragmentByTag("allPlaylists").isVisible());
        click(R.id.nav_settings);
        assertTrue(activity.fragmentManager.findFragmentByTag("settings") instanceof SettingsFragment);
        // Home empties the whole back stack, and the activity must still not be finishing.
        click(R.id.nav_home);
        assertEquals(0, activity.fragmentManager.getBackStackEntryCount());
        assertFalse(activity.isFinishing());
    }
}
