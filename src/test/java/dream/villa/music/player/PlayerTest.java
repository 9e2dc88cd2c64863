/*
 * Drives the player from a three-song playlist and checks what the play bar and the full player
 * show. It covers play and pause state, queue moves, repeat and shuffle modes, favorites, elapsed
 * time and seeking, cover-flow swipes and the options menu. playing() folds the current title and
 * the activity's playing flag into one string, so each step is a single assertion. icon() reads
 * which drawable resource a button was last given. Simulated time from later() lets tracks run to
 * their end without real waiting.
 */
package dream.villa.music.player;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.fragments.PlayerFragment.PlayerFragment;
import dream.villa.music.player.model.TrackEntry;

import host.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayerTest extends AppTest {
    /** Starts with a playlist of the three songs (201, 242 and 185 s long) playing from entry. */
    void startPlaying(int entry) {
        start();
        createPlaylist("All", 0, 1, 2);
        playPlaylist(0, entry);
    }

    /**
     * Gives strings such as "City Rain paused". It reads PlayerFragment.currentSong, so call it
     * only after a track was played.
     */
    String playing() {
        return PlayerFragment.currentSong.getTitle() + (activity.isPlaying() ? " playing" : " paused");
    }

    /**
     * Returns the resource id the button's current drawable was created from, so a state change
     * shows as a different id, such as ic_play_splayer versus ic_pause_splayer.
     */
    int icon(int id) {
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aPlayedTrackShowsInTheBarAndBothPlayButtonsPauseAndResumeIt() {
        startPlaying(0);
        assertEquals("Blue River playing", playing());
        assertEquals(View.VISIBLE, view(R.id.play_bar).getVisibility());
        assertEquals("Blue River", ((TextView) view(R.id.bar_title)).getText().toString());
        assertFalse(activity.isBusy);
        assertFalse(HomeActivity.hideBottomMargin);
        click(R.id.play_pause_btn);
        assertEquals("Blue River paused", playing());
        assertEquals(R.drawable.ic_play_splayer, icon(R.id.bar_play_btn));
        click(R.id.bar_play_btn);
        assertEquals("Blue River playing", playing());
        assertEquals(R.drawable.ic_pause_splayer, icon(R.id.play_pause_btn));
    }

    @Test
    public void nextAndPreviousMoveInTheQueueAndTheGuardedControlsStopAtTheFirstTrack() {
        startPlaying(0);
        // At the first track, both the bar previous button and the forward button must leave Blue
        // River playing. From the second track, forward moves on and bar previous moves back.
        click(R.id.bar_previous_btn);
        click(R.id.forward_btn);
        assertEquals("Blue River playing", playing());
        click(R.id.next_btn);
        assertEquals("City Rain playing", playing());
        click(R.id.previous_btn);
        assertEquals("Blue River playing", playing());
        click(R.id.bar_next_btn);
        assertEquals("City Rain playing", playing());
        click(R.id.forward_btn);
        assertEquals("Morning Light playing", playing());
        click(R.id.bar_previous_btn);
        assertEquals("City Rain playing", playing());
    }

    @Test
    public void aFinishedTrackMovesOnByTheRepeatMode() {
        startPlaying(1);
        // City Rain is 242 s long, so 243 s of simulated time passes its end and the queue moves
        // on to Morning Light.
        later(243000);
        assertEquals("Morning Light playing", playing());
        // The first press sets repeat-all: Morning Light (185 s) ends after 186 s and playback
        // wraps to Blue River at the head of the queue.
        click(R.id.repeat_btn);
        assertEquals(R.drawable.ic_repeat_player, icon(R.id.repeat_btn));
        later(186000);
        assertEquals("Blue River playing", playing());
        // The second press sets repeat-one, so Blue River (201 s) starts over after 202 s.
        click(R.id.repeat_btn);
        assertEquals(R.drawable.ic_repeat1_player, icon(R.id.repeat_btn));
        later(202000);
        assertEquals("Blue River playing", playing());
        // The third press leaves both repeat modes. Two nexts reach the last track, and when it
        // ends the player pauses there; play then starts it again from near zero.
        click(R.id.repeat_btn);
        click(R.id.next_btn);
        click(R.id.next_btn);
        later(186000);
        assertEquals("Morning Light paused", playing());
        click(R.id.play_pause_btn);
        assertEquals("Morning Light playing", playing());
        assertTrue(PlayerFragment.mediaPlayer.getCurrentPosition() < 1000);
    }

    @Test
    public void shuffleKeepsTheCurrentTrackAndTurningItOffRestoresTheOrder() {
        startPlaying(1);
        List<TrackEntry> order = new ArrayList<>(HomeActivity.playQueue.getEntries());
        // Shuffling moves the playing entry to index 0 and keeps the same three entries. Turning
        // it off must bring back the copied order, with City Rain again at index 1.
        click(R.id.shuffle_btn);
        assertEquals(R.drawable.ic_shuffle_player, icon(R.id.shuffle_btn));
        assertEquals(0, HomeActivity.currentIndex);
        assertEquals("City Rain playing", playing());
        assertEquals(3, HomeActivity.playQueue.getEntries().size());
        assertTrue(HomeActivity.playQueue.getEntries().containsAll(order));
        click(R.id.shuffle_btn);
        assertEquals(order, HomeActivity.playQueue.getEntries());
        assertEquals(1, HomeActivity.currentIndex);
    }

    @Test
    public void theHeartFollowsTheSongOnScreenAndFavoritesSurviveARestart() {
        startPlaying(0);
        click(R.id.favorite_btn);
        assertEquals(R.drawable.ic_fillfavorite_player, icon(R.id.favorite_btn));
        // The heart follows the song now shown, not a flag left on the button: it is empty for
        // City Rain and filled again on return to Blue River.
        click(R.id.next_btn);
        assertEquals(R.drawable.ic_borderfavorite_player, icon(R.id.favorite_btn));
        click(R.id.previous_btn);
        assertEquals(R.drawable.ic_fillfavorite_player, icon(R.id.favorite_btn));
        restart();
        assertEquals(1, HomeActivity.favoritesStore.getEntries().size());
        assertEquals("Blue River", HomeActivity.favoritesStore.getEntries().get(0).getSong().getTitle());
        // After the restart the favorite is read back from storage. Tapping the heart on the same
        // song removes it and leaves the store empty.
        playPlaylist(0, 0);
        click(R.id.favorite_btn);
        assertTrue(HomeActivity.favoritesStore.getEntries().isEmpty());
    }

    @Test
    public void theTimeAndSeekBarsFollowThePlayerAndADragSeeksIt() throws Exception {
        startPlaying(0);
        // The labels are checked only after 65 s of simulated time plus a real wait of just over a
        // second and Host.idle(). 65 s shows as "1:05" and the 201 s track as "3:21". The bar seek
        // bar counts milliseconds, so 65000 / 1000 gives 65.
        later(65000);
        Thread.sleep(1100);
        Host.idle();
        assertEquals("1:05", ((TextView) view(R.id.elapsed_time)).getText().toString());
        assertEquals(65, ((SeekBar) view(R.id.bar_seek_bar)).getProgress() / 1000);
        assertEquals("3:21", ((TextView) view(R.id.total_time)).getText().toString());
        click(R.id.bar_title);
        SeekBar seekBar = view(R.id.seek_bar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        // The seek goes through the listener's start and stop tracking calls around setProgress,
        // as a user drag would. 120000 ms becomes position 120 s and the label "2:00".
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(120000);
        listener.onStopTrackingTouch(seekBar);
        Host.idle();
        Thread.sleep(1100);
        Host.idle();
        assertEquals(120, PlayerFragment.mediaPlayer.getCurrentPosition() / 1000);
        assertEquals("2:00", ((TextView) view(R.id.elapsed_time)).getText().toString());
        click(R.id.replay_btn);
        assertTrue(PlayerFragment.mediaPlayer.getCurrentPosition() < 1000);
        assertEquals("Blue River playing", playing());
    }

    @Test
    public void snappingTheCoverFlowToAnotherCoverPlaysIt() {
        startPlaying(0);
        click(R.id.bar_title);
        RecyclerView coverFlow = view(R.id.cover_flow);
        // Eight moves of a tenth of the width each carry the finger from near the right edge to
        // about a fifth of the width, far enough for the snap to land on the next cover.
        float y = coverFlow.getHeight() / 2f, width = coverFlow.getWidth();
        touch(coverFlow, MotionEvent.ACTION_DOWN, width - 10, y);
        for (int step = 1; step <= 8; step++) {
            touch(coverFlow, MotionEvent.ACTION_MOVE, width - 10 - step * width / 10, y);
            Host.idle();
        }
        touch(coverFlow, MotionEvent.ACTION_UP, width / 5, y);
        later(1000);
        assertEquals("City Rain playing", playing());
    }

    @Test
    public void aSlowDragToTheNextCoverReleasedHalfwayGoesOnToIt() {
        startPlaying(0);
        click(R.id.bar_title);
        RecyclerView coverFlow = view(R.id.cover_flow);
        float y = coverFlow.getHeight() / 2f, x = coverFlow.getWidth() - 10;
        // Ten moves of this step cover half the width plus the touch slop, so once the slop is
        // used up the cover has moved exactly half its width.
        float step = (coverFlow.getWidth() / 2f + ViewConfiguration.get(activity).getScaledTouchSlop()) / 10;
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each move comes 100 ms after the last, which keeps the drag slow. Math.min makes the
            // eleventh event, the release, reuse the time and position of the tenth.
            MotionEvent event = MotionEvent.obtain(start, start + 100 * Math.min(i, 10), action, x - step * Math.min(i, 10), y, 0);
            coverFlow.dispatchTouchEvent(event);
            event.recycle();
        }
        later(1000);
        assertEquals("City Rain playing", playing());
    }

    @Test
    public void theMenuOpensSettingsAndBackClosesTheFullPlayerFirst() {
        startPlaying(0);
        click(R.id.bar_title);
        assertTrue(activity.isPlayerOpen);
        // With the full player open, back only hides it and keeps the activity on its screen.
        activity.onBackPressed();
        assertEquals(View.GONE, view(R.id.full_player).getVisibility());
        click(R.id.bar_title);
        click(R.id.player_options);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The first menu item is Settings. Picking it shows the settings fragment, and the full
        // player must then not be visible.
        assertEquals("Settings", popup.getMenu().getItem(0).getTitle());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        Host.idle();
        assertTrue(activity.fragmentManager.findFragmentByTag("settings").isVisible());
        assertNotEquals(View.VISIBLE, view(R.id.full_player).getVisibility());
    }
}
