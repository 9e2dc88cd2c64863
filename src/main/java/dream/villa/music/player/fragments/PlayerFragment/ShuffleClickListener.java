/*
 * Toggles shuffle on the activity, swaps the button icon and tells the callback to enable or
 * disable it. It then realigns the cover flow to the current index, refreshes its adapter and,
 * after a short delay, reapplies transparency.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.os.Handler;
import android.view.View;

import dream.villa.music.player.R;

/**
 * Click Listener On Play Player Shuffle
 */
class ShuffleClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    ShuffleClickListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onClick(View v) {

        if (fragment.homeActivity.shuffleOn == true) {
            fragment.homeActivity.shuffleOn = false;
            fragment.shuffleButton.setImageResource(R.drawable.ic_defultshuffle_player);
            fragment.playerCallback.disableShuffle();
        } else {
            fragment.homeActivity.shuffleOn = true;
            fragment.shuffleButton.setImageResource(R.drawable.ic_shuffle_player);
            fragment.playerCallback.enableShuffle();
        }
        // The index is read after the callback has run, so the cover flow follows the current
        // index as it stands at that point.
        fragment.coverFlow.scrollToPosition(fragment.homeActivity.currentIndex);
        fragment.coverFlow.setCurrentPosition(fragment.homeActivity.currentIndex);
        fragment.coverAdapter.notifyDataSetChanged();
        Handler handler = new Handler();
        // The handler is created on the click's thread, so the runnable runs on that thread about
        // 400 ms later, after the adapter refresh has been requested.
        handler.postDelayed(new ShuffleDelayRunnable(this), 400);
    }
}
