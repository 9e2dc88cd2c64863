/*
 * Unless the current index is the first entry, a click pauses playback and asks the callback to
 * rewind; any error is only printed.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.view.View;

class MaybePauseClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    MaybePauseClickListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onClick(View v) {
        try {
            // At index 0 the click does nothing.
            if (fragment.homeActivity.currentIndex!=0) {
                fragment.mediaPlayer.pause();
                fragment.playerCallback.onPlaybackRewind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
