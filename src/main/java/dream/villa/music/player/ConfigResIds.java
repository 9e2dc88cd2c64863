/*
 * Six int constants with consecutive values 2131034112 to 2131034117, ordered by name in
 * character-code order; isAdVisible, sorting after every abc_ name, takes the highest.
 */
package dream.villa.music.player;

public final class ConfigResIds {
  public static final int abc_action_bar_embed_tabs = 2131034112;

  public static final int abc_allow_stacked_button_bar = 2131034113;

  public static final int abc_config_actionMenuItemAllCaps = 2131034114;

  public static final int abc_config_closeDialogWhenTouchOutside = 2131034115;

  public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034116;

  public static final int isAdVisible = 2131034117;
}
