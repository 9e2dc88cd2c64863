/*
 * The tracking seek listener's UI-thread step, which writes the fragment's elapsed time pair to
 * the label separated by a colon.
 */
package dream.villa.music.player.fragments.PlayerFragment;

class SeekTrackingTextRunnable implements Runnable {
    final SeekTrackingListener parent;

    SeekTrackingTextRunnable(SeekTrackingListener parent){this.parent = parent;}

    @Override
    public void run() {
        parent.fragment.elapsedTimeText.setText(parent.fragment.elapsedTime.first + ":" + parent.fragment.elapsedTime.second);
    }
}
