package dream.villa.music.player.notificationManager;

import dream.villa.music.player.R;

/**
 * Posted as a Runnable. It reads builder.service when it runs, not when it is built.
 */
class PauseActionRunnable implements Runnable {

    // class reference
    final MediaSessionCallback builder;


    /**
     * this is the constructor
     *
     * @param builder - reference to builder class
     */
    PauseActionRunnable(MediaSessionCallback builder) {
        this.builder = builder;
    }

    /**
     * Shows the notification with the pause icon and the "action_pause" action.
     */
    @Override
    public void run() {
        // pause icon and action
        builder.service.showNotification(builder.service.createAction(R.drawable.ic_pause_notif, "Pause", "action_pause"));
    }
}
