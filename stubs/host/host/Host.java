// The host's part of starting the app under Robolectric, for the launcher and the tests: it runs
// MediaPlayerService so that HomeActivity's bindService reaches it, then starts HomeActivity.
package host;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.notificationManager.MediaPlayerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

public class Host {
    public static MediaPlayerService service;

    public static ActivityController<HomeActivity> start() {
        service = Robolectric.setupService(MediaPlayerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaPlayerService.class),
                service.onBind(new Intent()));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return controller;
    }

    /** Runs what the main thread has due, after a moment for background threads to post theirs. */
    public static void idle() {
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
