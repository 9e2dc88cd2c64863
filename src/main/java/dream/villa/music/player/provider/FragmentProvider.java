/*
 * Gives a caller the current PlayerFragment, so it can reach the player's controls.
 */
package dream.villa.music.player.provider;

import dream.villa.music.player.fragments.PlayerFragment.PlayerFragment;

/**
 * Hands the player fragment to MediaPlayerService.
 */
public interface FragmentProvider {
    PlayerFragment getPlayerFragment();
}
