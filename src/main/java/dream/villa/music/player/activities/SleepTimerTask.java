package dream.villa.music.player.activities;

import dream.villa.music.player.fragments.PlayerFragment.PlayerFragment;

/**
 * Runs on sleepTimerHandler once the chosen delay has elapsed.
 */
class SleepTimerTask implements Runnable
{
    final SetSleepTimerListener task;

    SleepTimerTask(SetSleepTimerListener setSleepTimerListener) {
        this.task = setSleepTimerListener;
    }

    public void run() {
        this.task.activity.sleepTimerExpired = true;
        // keep the app open while music is still playing
        if (PlayerFragment.mediaPlayer != null && PlayerFragment.mediaPlayer.isPlaying())
            return;

        // Closing shows a Toast and finishes the activity, so it is posted to the UI thread.
        this.task.activity.activity.runOnUiThread(new CloseAppTask(this));
    }
}
