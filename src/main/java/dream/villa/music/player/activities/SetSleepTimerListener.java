/*
 * Starts the sleep timer from the minute value chosen on a wheel. It records the timer state on
 * the activity, posts a SleepTimerTask on the activity's handler and closes the dialog.
 */
package dream.villa.music.player.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.lantouzi.wheelview.WheelView;

class SetSleepTimerListener implements View.OnClickListener
{
    final HomeActivity activity;
    final WheelView wheelView;
    final Dialog dialog;

    SetSleepTimerListener(HomeActivity homeActivity, WheelView wheelView, Dialog dialog) {
        this.activity = homeActivity;
        this.wheelView = wheelView;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.activity.sleepTimerSet = true;
        // The selected wheel item is parsed as a whole number of minutes.
        int time = Integer.parseInt(this.wheelView.getItems().get(this.wheelView.getSelectedPosition()));
        this.activity.sleepTimerMinutes = time;
        this.activity.sleepTimerStartTime = System.currentTimeMillis();
        // Minutes become milliseconds: for example, 30 * 60000 = 1800000 ms.
        this.activity.sleepTimerHandler.postDelayed(new SleepTimerTask(this), time * 60000);
        Toast.makeText(this.activity.context, "Timer set for " + time + " minutes", Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }
}
