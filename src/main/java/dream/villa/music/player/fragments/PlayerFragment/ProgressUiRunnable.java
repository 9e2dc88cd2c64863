/*
 * The progress timer's UI-thread step, which refreshes the shared color indicator; the hue it
 * reads is the activity's accent hue.
 */
package dream.villa.music.player.fragments.PlayerFragment;

class ProgressUiRunnable implements Runnable {
    final ProgressTimerTask parent;

    ProgressUiRunnable(ProgressTimerTask parent){this.parent = parent;}

    @Override
    public void run() {

        // hue, saturation, value; built but not passed on
        float[] hsv = {parent.fragment.homeActivity.accentHue, 0.8f, 0.5f};
        PlayerFragment.colorIndicator.refresh();

    }
}
