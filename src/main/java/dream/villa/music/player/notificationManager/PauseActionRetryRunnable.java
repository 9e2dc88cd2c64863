package dream.villa.music.player.notificationManager;

import dream.villa.music.player.R;

/**
 * Does the same work as PauseActionRunnable. It is a separate class so a retry can be posted on
 * its own.
 */
class PauseActionRetryRunnable implements Runnable {

    // class reference
    final MediaSessionCallback builder;


    /**
     * this is the constructor
     *
     * @param builder - reference to builder class
     */
    PauseActionRetryRunnable(MediaSessionCallback builder) {
        this.builder = builder;
    }

    /**
     * Reads builder.service when it runs, so the service must be set by then.
     */
    @Override
    public void run() {
        // show notification
        builder.service.showNotification(builder.service.createAction(R.drawable.ic_pause_notif, "Pause", "action_pause"));
    }
}
