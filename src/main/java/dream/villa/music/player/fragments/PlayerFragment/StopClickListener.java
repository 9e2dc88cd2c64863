/*
 * When the activity is not busy and a track is loaded, this releases the player, turns off
 * auto-play, marks the player closed and has the fragment stop playback.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.view.View;

class StopClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    StopClickListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onClick(View view) {
        if (!fragment.homeActivity.isBusy) {
            if (fragment.currentTrack != null) {
                fragment.homeActivity.releasePlayer();
                // With auto-play cleared, CompletionListener no longer advances to another track.
                fragment.homeActivity.autoPlayNext = false;
                fragment.homeActivity.isPlayerOpen = false;
                fragment.stopPlayback();
            }
        }
    }
}
