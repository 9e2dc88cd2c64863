/*
 * Posted after a shuffle toggle to reapply the cover flow's transparency once the delay has
 * passed.
 */
package dream.villa.music.player.fragments.PlayerFragment;

class ShuffleDelayRunnable implements Runnable {
    final ShuffleClickListener parent;

    ShuffleDelayRunnable(ShuffleClickListener parent){this.parent = parent;}

    @Override
    public void run() {
        parent.fragment.coverFlow.setTransparency();
    }
}
