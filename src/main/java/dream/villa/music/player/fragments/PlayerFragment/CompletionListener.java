/*
 * When a track ends and auto-play is on, this pauses the player and sets the completion flags on
 * the fragment and the activity's advance request. It then asks the player callback to move on.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {

    final PlayerFragment fragment;

    CompletionListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Any exception is only printed, so flags set before the failure stay set.
        try {

            if (fragment.homeActivity.autoPlayNext) {
                fragment.completionPending = true;
                fragment.mediaPlayer.pause();

                fragment.homeActivity.advanceRequested = true;
                fragment.playerCallback.onPlaybackAdvance();

                PlayerFragment.isCompleted = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
