/*
 * Posted to the UI thread by the progress timer to show the stored elapsed time as first, a colon,
 * then second.
 */
package dream.villa.music.player.fragments.PlayerFragment;

class ProgressTextRunnable implements Runnable {
    final ProgressTimerTask parent;

    ProgressTextRunnable(ProgressTimerTask parent){this.parent = parent;}

    @Override
    public void run() {
        parent.fragment.elapsedTimeText.setText(parent.fragment.elapsedTime.first + ":" + parent.fragment.elapsedTime.second);
    }
}
