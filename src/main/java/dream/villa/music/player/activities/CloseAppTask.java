/*
 * Closes the app when the sleep timer fires with nothing playing, and runs on the UI thread. It
 * stops the player fragment's timer if there is one, cancels notification id 1 and finishes the
 * activity.
 */
package dream.villa.music.player.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

class CloseAppTask implements Runnable
{
    final SleepTimerTask task;

    CloseAppTask(SleepTimerTask sleepTimerTask) {
        this.task = sleepTimerTask;
    }

    public void run() {
        Toast.makeText(this.task.listener.activity.context, "Sleep timer timed out, closing app", Toast.LENGTH_SHORT).show();
        if (this.task.listener.activity.playerFragment != null && this.task.listener.activity.playerFragment.timer != null)
            this.task.listener.activity.playerFragment.timer.cancel();

        HomeActivity.notificationManager = (NotificationManager)this.task.listener.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            HomeActivity.notificationManager.cancel(1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.task.listener.activity.finish();
        }
    }
}
