/*
 * Runs when the sleep timer's delay ends: it marks the timer as expired and, if nothing is
 * playing, posts a CloseAppTask to the UI thread.
 */
package dream.villa.music.player.activities;

import dream.villa.music.player.fragments.PlayerFragment.PlayerFragment;

class SleepTimerTask implements Runnable
{
    final SetSleepTimerListener listener;

    SleepTimerTask(SetSleepTimerListener setSleepTimerListener) {
        this.listener = setSleepTimerListener;
    }

    public void run() {
        this.listener.activity.sleepTimerExpired = true;
        // keep the app open while music is still playing
        if (PlayerFragment.mediaPlayer != null && PlayerFragment.mediaPlayer.isPlaying())
            return;

        this.listener.activity.activity.runOnUiThread(new CloseAppTask(this));
    }
}
