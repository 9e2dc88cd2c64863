/*
 * Checks the recents list that playback fills. Each track that plays moves to the top once, a
 * swipe removes an entry, and a long-press drag reorders entries; every change is kept across a
 * restart. The home screen preview list must always mirror the stored recents, which each test
 * compares through PlaylistsTest.titles().
 */
package dream.villa.music.player;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import dream.villa.music.player.activities.HomeActivity;

import host.Host;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RecentsTest extends AppTest {
    static String titles() {
        return PlaylistsTest.titles(HomeActivity.recentsStore.getEntries());
    }

    /** Plays Blue River, City Rain, Morning Light, then City Rain again. */
    void playFourTracks() {
        start();
        createPlaylist("All", 0, 1, 2);
        playPlaylist(0, 0);
        click(R.id.next_btn);
        click(R.id.next_btn);
        // Going back to City Rain moves it to the top instead of adding it a second time.
        click(R.id.previous_btn);
    }

    @Test
    public void eachPreparedTrackGoesToTheTopOfRecentsOnceAndARestartReadsThemBack() {
        playFourTracks();
        // The list is newest first: City Rain heads it once, then Morning Light and Blue River.
        assertEquals("City Rain;Morning Light;Blue River;", titles());
        assertEquals(titles(), PlaylistsTest.titles(HomeActivity.recentPreviewItems));
        assertEquals(3, activity.recentPreviewAdapter.getItemCount());
        restart();
        assertEquals("City Rain;Morning Light;Blue River;", titles());
        assertEquals(titles(), PlaylistsTest.titles(HomeActivity.recentPreviewItems));
    }

    @Test
    public void aSwipeRemovesAndADragReordersARecentAndBothAreKept() {
        playFourTracks();
        click(R.id.nav_recents);
        RecyclerView list = view(R.id.recents_recycler);
        View row = list.getChildAt(0);
        float y = row.getHeight() / 2f;
        // The top row, City Rain, is dragged right across the whole width, which removes it.
        touch(list, MotionEvent.ACTION_DOWN, 10, y);
        for (int step = 1; step <= 8; step++) {
            touch(list, MotionEvent.ACTION_MOVE, 10 + step * list.getWidth() / 8f, y);
            Host.idle();
        }
        touch(list, MotionEvent.ACTION_UP, list.getWidth(), y);
        later(1000);
        assertEquals("Morning Light;Blue River;", titles());
        assertEquals(titles(), PlaylistsTest.titles(HomeActivity.recentPreviewItems));
        float x = row.getWidth() / 2f;
        y = row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // The touch is held for a second before moving. Releasing three row heights lower puts
        // Morning Light below Blue River.
        later(1000);
        for (int step = 1; step <= 5; step++) {
            touch(list, MotionEvent.ACTION_MOVE, x, y + step * row.getHeight() / 4f);
            Host.idle();
        }
        touch(list, MotionEvent.ACTION_UP, x, y + 3 * row.getHeight());
        later(1000);
        assertEquals("Blue River;Morning Light;", titles());
        assertEquals(titles(), PlaylistsTest.titles(HomeActivity.recentPreviewItems));

        restart();
        assertEquals("Blue River;Morning Light;", titles());
    }
}
