/*
 * While the player buffers, a loading view replaces the controls, and the controls come back when
 * buffering ends. The shared ready flag follows the same changes, and the timer tasks check it
 * before reading the position.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Info Listener On Media Player
 */
class PlayerInfoListener implements MediaPlayer.OnInfoListener {
    final PlayerFragment fragment;

    PlayerInfoListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                fragment.loadingView.setVisibility(View.VISIBLE);
                fragment.controlsLayout.setVisibility(View.GONE);
                // Clearing readiness stops the timer tasks from reading the position during the
                // stall.
                PlayerFragment.isReady = false;

                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                fragment.loadingView.setVisibility(View.GONE);
                fragment.controlsLayout.setVisibility(View.VISIBLE);
                PlayerFragment.isReady = true;

                break;
        }
        // Returns true for every info code, including ones the switch ignores.
        return true;
    }
}
