/*
 * Each click cycles the activity's repeat mode from off to repeat all, then repeat one, then back
 * to off. The button icon is updated to match.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.view.View;

import dream.villa.music.player.R;

class RepeatClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    RepeatClickListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onClick(View v) {

        // Repeat one is checked first; clicking from it clears it, and repeatAll is already false
        // from the step before.
        if (fragment.homeActivity.repeatOne == true) {
            fragment.homeActivity.repeatOne = false;
            fragment.repeatButton.setImageResource(R.drawable.ic_defultrepeat_player);
        } else {
            // Starting with both flags false, three clicks give all, then one, then off, so at
            // most one flag is true.
            if (fragment.homeActivity.repeatAll == true) {
                fragment.homeActivity.repeatAll = false;
                fragment.homeActivity.repeatOne = true;
                fragment.repeatButton.setImageResource(R.drawable.ic_repeat1_player);
            } else {
                fragment.homeActivity.repeatAll = true;
                fragment.repeatButton.setImageResource(R.drawable.ic_repeat_player);
            }
        }
    }
}
