/*
 * Runnable that onResume posts with a 500 ms delay; it animates the save button's scale to full
 * size over 300 ms with an overshoot.
 */
package dream.villa.music.player.fragments.NewPlaylistFragment;

import android.view.animation.OvershootInterpolator;

class FabAnimationRunnable implements Runnable {
    final NewPlaylistFragment fragment;

    FabAnimationRunnable(NewPlaylistFragment newPlaylistFragment) {
        this.fragment=newPlaylistFragment;
    }

    public void run() {
        // Show the FAB
        fragment.saveFab.animate()
                .scaleX(1)
                .scaleY(1)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator());
    }
}
