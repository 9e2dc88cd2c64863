/*
 * Callback that RecentsAdapter fires after each swipe dismissal.
 */
package dream.villa.music.player.fragments.RecentsFragment;

public interface OnDataChangeListener {
    void onDataChanged();
}
