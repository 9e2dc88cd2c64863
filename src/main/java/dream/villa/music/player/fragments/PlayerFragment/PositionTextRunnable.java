/*
 * Runs on the UI thread and writes the fragment's elapsed time pair to the label as first, a
 * colon, then second.
 */
package dream.villa.music.player.fragments.PlayerFragment;

class PositionTextRunnable implements Runnable {
    final PositionTimerTask parent;

    PositionTextRunnable(PositionTimerTask parent){this.parent = parent;}

        @Override
        public void run() {
            parent.fragment.elapsedTimeText.setText(parent.fragment.elapsedTime.first + ":" + parent.fragment.elapsedTime.second);
        }
    }
