/*
 * Cancels the sleep timer: it resets the activity's four timer fields to their idle values, drops
 * the pending timer callback, confirms with a toast and closes the dialog.
 */
package dream.villa.music.player.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class CancelSleepTimerListener implements View.OnClickListener
{
    final HomeActivity activity;
    final Dialog dialog;

    CancelSleepTimerListener(HomeActivity homeActivity, Dialog dialog) {
        this.activity = homeActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.activity.sleepTimerSet = false;
        this.activity.sleepTimerExpired = false;
        this.activity.sleepTimerMinutes = 0;
        this.activity.sleepTimerStartTime = 0L;
        // A null token removes every pending callback and message on this handler, including a
        // posted SleepTimerTask.
        this.activity.sleepTimerHandler.removeCallbacksAndMessages(null);
        Toast.makeText(this.activity.context, "Timer removed", Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }
}
