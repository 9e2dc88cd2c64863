package dream.villa.music.player.notificationManager;

import dream.villa.music.player.R;

/**
 * Posted as a Runnable. It reads callback.service when it runs, not when it is built.
 */
class PauseActionRunnable implements Runnable {

    // class reference
    final MediaSessionCallback callback;


    /**
     * this is the constructor
     *
     * @param callback - the session callback that posts this
     */
    PauseActionRunnable(MediaSessionCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the notification with the pause icon and the "action_pause" action.
     */
    @Override
    public void run() {
        // pause icon and action
        callback.service.showNotification(callback.service.createAction(R.drawable.ic_pause_notif, "Pause", MediaActions.ACTION_PAUSE));
    }
}
