/*
 * Host callbacks for a theme color update and a panel visibility change.
 */
package dream.villa.music.player.fragments.SettingsFragment;

public interface ThemeListener {
    void onThemeUpdated();
    void onPanelVisibilityChanged(int visibility);
}
