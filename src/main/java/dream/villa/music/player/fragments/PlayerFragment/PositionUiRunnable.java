/*
 * Runs on the UI thread for each position tick and refreshes the shared color indicator.
 */
package dream.villa.music.player.fragments.PlayerFragment;

class PositionUiRunnable implements Runnable {
    final PositionTimerTask parent;

    PositionUiRunnable(PositionTimerTask parent){this.parent = parent;}

        @Override
        public void run() {
            // hue, saturation, value; built but not passed on
            float[] hsv = {parent.fragment.homeActivity.baseHue, 0.8f, 0.5f};
            // The indicator is a static field, so every fragment instance refreshes the same one.
            PlayerFragment.colorIndicator.refresh();

        }
    }
