/*
 * Redraws the service's notification with a Pause button. MediaSessionCallback posts it 100 ms
 * after skipping to the next track.
 */
package dream.villa.music.player.notificationManager;

import dream.villa.music.player.R;

class DelayedPauseAfterNext implements Runnable {
    final MediaSessionCallback callback;
    DelayedPauseAfterNext(MediaSessionCallback callback) { this.callback = callback; }
    public void run() {
        callback.service.showNotification(callback.service.createAction(R.drawable.ic_pause_notif, "Pause", MediaActions.ACTION_PAUSE));
    }
}
