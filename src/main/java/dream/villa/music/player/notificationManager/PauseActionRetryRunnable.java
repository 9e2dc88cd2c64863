package dream.villa.music.player.notificationManager;

import dream.villa.music.player.R;

/**
 * Does the same work as PauseActionRunnable. It is a separate class so a retry can be posted on
 * its own.
 */
class PauseActionRetryRunnable implements Runnable {

    // class reference
    final MediaSessionCallback callback;


    /**
     * this is the constructor
     *
     * @param callback - the session callback that posts this
     */
    PauseActionRetryRunnable(MediaSessionCallback callback) {
        this.callback = callback;
    }

    /**
     * Reads callback.service when it runs, so the service must be set by then.
     */
    @Override
    public void run() {
        // show notification
        callback.service.showNotification(callback.service.createAction(R.drawable.ic_pause_notif, "Pause", MediaActions.ACTION_PAUSE));
    }
}
