// The host's part of starting the app under Robolectric, for the launcher and the tests: it runs
// MediaPlayerService so that HomeActivity's bindService reaches it, then starts HomeActivity.
package host;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.notificationManager.MediaPlayerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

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

    /**
     * Delivers a broadcast to the receivers that the activity registered, with the activity as
     * their context, as Android does (Robolectric would hand them its ContextImpl).
     */
    public static void broadcast(Activity activity, Intent intent) {
        for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(intent))
            receiver.onReceive(activity, intent);
        idle();
    }

    /**
     * The callback of the service's media session: what the system's media session service calls
     * for the transport controls of the notification and of other controllers. That service is not
     * run under Robolectric, so the tests call it here.
     */
    public static MediaSession.Callback sessionCallback() {
        MediaSessionCompat session = ReflectionHelpers.getField(service, "mediaSession");
        Object handler = ReflectionHelpers.getField(session.getMediaSession(), "mCallback");
        return ReflectionHelpers.getField(handler, "mCallback");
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
