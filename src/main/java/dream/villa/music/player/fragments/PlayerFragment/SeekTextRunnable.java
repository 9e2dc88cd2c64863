/*
 * Writes the elapsed time stored by the seek listener to the label on the UI thread, joined by a
 * colon.
 */
package dream.villa.music.player.fragments.PlayerFragment;

class SeekTextRunnable implements Runnable {
    final SeekListener parent;

    SeekTextRunnable(SeekListener parent){this.parent = parent;}

    @Override
    public void run() {
        parent.fragment.elapsedTimeText.setText(parent.fragment.elapsedTime.first + ":" + parent.fragment.elapsedTime.second);
    }
}
