/*
 * Base for Robolectric tests that drive the real HomeActivity. start installs SONGS through
 * MediaStoreStandIn.install and then starts the activity through Host. restart tears the current
 * activity down and starts a new one, and close destroys the activity after each test. The helpers
 * click, tap and long-press views, advance the main looper's clock, and fill in dialogs, and each
 * then calls Host.idle before returning.
 */
package dream.villa.music.player;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import dream.villa.music.player.activities.HomeActivity;

import host.Host;
import host.MediaStoreStandIn;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts HomeActivity on the stand-in media store, and uses it as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    // Sorted by title: Blue River, City Rain, Morning Light.
    static final String[][] SONGS = {{"Morning Light", "The Larks", "Dawn", "185"},
            {"City Rain", "Neon Drive", "Nights", "242"}, {"Blue River", "Ana Lee", "Waters", "201"}};

    ActivityController<HomeActivity> controller;
    HomeActivity activity;

    HomeActivity start() {
        MediaStoreStandIn.install(SONGS);
        return restart();
    }

    /** Starts HomeActivity again on the same store and preferences, as after closing the app. */
    HomeActivity restart() {
        // The previous activity goes through pause, stop and destroy first, as when the app is
        // closed.
        if (controller != null)
            controller.pause().stop().destroy();
        controller = Host.start();
        activity = controller.get();
        return activity;
    }

    @After
    public void close() {
        // Expects start or restart to have run, since controller is null otherwise.
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    void click(int id) {
        click(view(id));
    }

    void click(View view) {
        view.performClick();
        Host.idle();
    }

    static void later(long millis) {
        // Moves the main looper's clock forward by millis and runs the work due in that time, so
        // delayed posts and timeouts fire.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        Host.idle();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap, or with hold a long press, on the row at position. */
    static void tapRow(RecyclerView list, int position, long hold) {
        Host.idle();
        // findViewByPosition returns null for a row that is not laid out, so the position must be
        // on screen.
        View row = list.getLayoutManager().findViewByPosition(position);
        // This is the row's centre in the list's coordinates, which is where the list receives the
        // events.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Holding past the long-press timeout turns the tap into a long press; a hold of 0 gives a
        // plain tap.
        if (hold > 0)
            later(hold);
        touch(list, MotionEvent.ACTION_UP, x, y);
        Host.idle();
    }

    /** Makes a playlist of the songs at rows (sorted by title) on the new-playlist screen. */
    void createPlaylist(String name, int... rows) {
        click(R.id.new_playlist_btn);
        // Each row is tapped once, in the order given.
        for (int row : rows)
            tapRow(view(R.id.add_to_playlist_recycler), row, 0);
        click(R.id.save_playlist_fab);
        confirmName(name);
    }

    /** Opens the playlist at position from home, and plays it from entry. */
    void playPlaylist(int position, int entry) {
        activity.openPlaylist(position);
        Host.idle();
        tapRow(view(R.id.playlist_entries_recycler), entry, 0);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types name into the latest dialog's name field and confirms it. */
    static EditText confirmName(String name) {
        // The field is looked up on the latest dialog, so the name dialog must be the last one
        // shown.
        EditText edit = (EditText) dialog().findViewById(R.id.playlist_name_edit);
        edit.setText(name);
        dialog().findViewById(R.id.playlist_name_confirm).performClick();
        Host.idle();
        return edit;
    }
}
