/*
 * Tests playback control from outside the player screen: the notification and its actions, the
 * media session callback, headset and media-button broadcasts, the control broadcasts and the
 * sleep timer. Most tests start from startPlaying, which makes a playlist of all three songs and
 * plays it from its first entry, Blue River, the first title in sorted order. playing() reduces
 * the state to the current title and whether it plays, so each step can be checked as one string.
 */
package dream.villa.music.player;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.lantouzi.wheelview.WheelView;

import dream.villa.music.player.fragments.PlayerFragment.PlayerFragment;
import dream.villa.music.player.notificationManager.MediaActions;
import dream.villa.music.player.notificationManager.MediaPlayerService;

import host.Host;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BackgroundTest extends AppTest {
    void startPlaying() {
        start();
        createPlaylist("All", 0, 1, 2);
        // Playlist 0 is the one just made, and entry 0 is its first song.
        playPlaylist(0, 0);
    }

    String playing() {
        return PlayerFragment.currentSong.getTitle() + (activity.isPlaying() ? " playing" : " paused");
    }

    Notification notification() {
        // Reads notification id 1, the same id that PlayerFragment.stopPlayback cancels.
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    String action(int index) {
        // The action string of the intent behind the notification button at index: 0 is previous,
        // 1 is the play or pause toggle, 2 is next.
        return shadowOf(notification().actions[index].actionIntent).getSavedIntent().getAction();
    }

    @Test
    public void theNotificationShowsTheTrackFollowsPlayAndPauseAndTheSessionControlsThePlayer() {
        startPlaying();
        assertEquals("Blue River", shadowOf(notification()).getContentTitle().toString());
        assertEquals("Ana Lee", shadowOf(notification()).getContentText().toString());
        assertEquals(MediaActions.ACTION_PREVIOUS, action(0));
        assertEquals(MediaActions.ACTION_PAUSE, action(1));
        assertEquals(MediaActions.ACTION_NEXT, action(2));
        // Pausing from the player swaps the middle action to play.
        click(R.id.play_pause_btn);
        assertEquals(MediaActions.ACTION_PLAY, action(1));
        MediaSession.Callback session = Host.sessionCallback();
        session.onPlay();
        Host.idle();
        assertEquals("Blue River playing", playing());
        session.onSkipToNext();
        later(100);
        assertEquals("City Rain playing", playing());
        session.onSkipToPrevious();
        later(100);
        assertEquals("Blue River playing", playing());
        session.onFastForward();
        later(100);
        // One 10000 ms step from near 0 s gives 10 in whole seconds.
        assertEquals(10, PlayerFragment.mediaPlayer.getCurrentPosition() / 1000);
        session.onRewind();
        later(100);
        // 10 s minus a 10 s step clamps to 0.
        assertEquals(0, PlayerFragment.mediaPlayer.getCurrentPosition() / 1000);
        session.onPause();
        Host.idle();
        assertEquals("Blue River paused", playing());
        assertEquals(MediaActions.ACTION_PLAY, action(1));
        // Removing the task removes the notification.
        Host.service.onTaskRemoved(new Intent());
        assertNull(notification());
    }

    @Test
    public void sessionPlayWhilePlayingAndPauseWhilePausedKeepTheStateTheNotificationShows() {
        startPlaying();
        MediaSession.Callback session = Host.sessionCallback();
        session.onPlay();
        Host.idle();
        assertEquals("Blue River playing", playing());
        assertEquals(MediaActions.ACTION_PAUSE, action(1));
        session.onPause();
        // A second pause on a paused player must leave it paused rather than toggle it back on.
        session.onPause();
        Host.idle();
        assertEquals("Blue River paused", playing());
        assertEquals(MediaActions.ACTION_PLAY, action(1));
    }

    @Test
    public void aNotificationButtonReleasesTheSessionItReplacesAndAnUnbindWithoutOneIsFine() {
        startPlaying();
        MediaSessionCompat first = ReflectionHelpers.getField(Host.service, "mediaSession");
        // Delivering a notification action to the service replaces its media session, and the old
        // session's callback is cleared.
        Host.service.onStartCommand(shadowOf(notification().actions[1].actionIntent).getSavedIntent(), 0, 1);
        assertNull(ReflectionHelpers.getField(first.getMediaSession(), "mCallback"));
        // A service that was never started must not throw on bind and then unbind.
        MediaPlayerService unattached = Robolectric.setupService(MediaPlayerService.class);
        unattached.onBind(new Intent());
        unattached.onUnbind(new Intent());
    }

    @Test
    public void mediaButtonsBeforeAnythingPlaysDoNothing() {
        start();
        // With nothing loaded, every control leaves the player stopped and the play bar hidden.
        Host.sessionCallback().onFastForward();
        later(100);
        mediaButton(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT);
        mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertFalse(activity.isPlaying());
        assertEquals(View.GONE, view(R.id.play_bar).getVisibility());
    }

    @Test
    public void unpluggingTheHeadsetPausesAndMediaButtonsControlThePlayer() {
        startPlaying();
        // state 1 means plugged in and 0 unplugged; only unplugging pauses.
        Host.broadcast(activity, new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        Host.idle();
        assertEquals("Blue River playing", playing());
        Host.broadcast(activity, new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        Host.idle();
        assertEquals("Blue River paused", playing());
        // The headset button toggles play and pause.
        mediaButton(KeyEvent.KEYCODE_HEADSETHOOK);
        assertEquals("Blue River playing", playing());
        mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT);
        assertEquals("City Rain playing", playing());
        mediaButton(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        assertEquals("Blue River playing", playing());
    }

    void mediaButton(int keyCode) {
        // A press is a down and an up event, each sent as its own broadcast.
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP})
            Host.broadcast(activity, new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, keyCode)));
        Host.idle();
    }

    @Test
    public void theControlBroadcastsPlayPauseGoNextAndBack() {
        startPlaying();
        control("ACTION_PLAY_PAUSE");
        assertEquals("Blue River paused", playing());
        control("ACTION_PLAY_PAUSE");
        assertEquals("Blue River playing", playing());
        control("ACTION_NEXT");
        assertEquals("City Rain playing", playing());
        control("ACTION_PREV");
        assertEquals("Blue River playing", playing());
    }

    void control(String action) {
        // The broadcast action is this prefix plus the command name.
        Host.broadcast(activity, new Intent("fingertouch.ex.music.player." + action));
        Host.idle();
    }

    /** Sets the sleep timer to the wheel's second value, 10 minutes. */
    void setSleepTimer() {
        click(R.id.sleep_timer_btn);
        WheelView wheel = (WheelView) dialog().findViewById(R.id.sleep_wheel);
        // 56 dp right of the wheel's centre lands on its second value, which the assertion checks.
        float x = wheel.getWidth() / 2f + 56 * activity.getResources().getDisplayMetrics().density;
        touch(wheel, MotionEvent.ACTION_DOWN, x, 10);
        touch(wheel, MotionEvent.ACTION_UP, x, 10);
        assertEquals(1, wheel.getSelectedPosition());
        dialog().findViewById(R.id.set_timer_btn).performClick();
    }

    @Test
    public void theSleepTimerClosesTheAppWhenNothingPlaysAndCanBeRemoved() {
        start();
        setSleepTimer();
        // At 9 minutes the 10-minute timer has not fired; one more minute closes the activity.
        later(9 * 60000);
        assertFalse(activity.isFinishing());
        later(60000);
        assertTrue(activity.isFinishing());

        // A fresh activity, so the cancelled timer is tested on its own.
        restart();
        setSleepTimer();
        click(R.id.sleep_timer_btn);
        dialog().findViewById(R.id.cancel_timer_btn).performClick();
        // 11 minutes passes the 10 it was set to, so the app staying open shows the cancel took
        // effect.
        later(11 * 60000);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theSleepTimerLeavesTheAppOpenWhileMusicPlays() {
        startPlaying();
        setSleepTimer();
        // The full 10 minutes pass while Blue River plays, yet the activity stays open.
        later(10 * 60000);
        assertFalse(activity.isFinishing());
    }
}
