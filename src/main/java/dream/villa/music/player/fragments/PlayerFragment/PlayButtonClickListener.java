/*
 * On a play button tap after a finished track, this sets the activity's replay request and
 * advances through the callback. In any other state it sets the play request and calls the
 * fragment's playback update.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.view.View;

class PlayButtonClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayButtonClickListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onClick(View v) {

        if (fragment.isCompleted) {
            fragment.homeActivity.replayRequested = true;
            fragment.playerCallback.onPlaybackAdvance();
        } else {
            // PreparedListener resets this flag to false once preparation completes.
            if (fragment.playRequested == false){
                fragment.playRequested = true;
            }
            fragment.updatePlayback();
        }
    }


}
