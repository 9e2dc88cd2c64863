/*
 * Maps names to int constants, one per name, with values that rise by exactly one per field from
 * 2131230726 to 2131230918. The fields are sorted by name in character-code order, so underscores
 * and digits sort before lowercase letters and a name that prefixes another comes first. The class
 * holds no state and no methods; other code reads the fields directly. As static final ints with
 * constant initializers, the values are inlined by javac into each reader, so a changed value
 * reaches a reader only after it is recompiled.
 */
package dream.villa.music.player;

public final class DrawableResIds {
  /**
   * Lowest value here, 2131230726; the 83 abc_ names run from it to 2131230808, the value of
   * abc_vector_test.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

  public static final int abc_action_bar_item_background_material = 2131230727;

  public static final int abc_btn_borderless_material = 2131230728;

  /**
   * abc_btn_check_material (2131230729) precedes abc_btn_check_to_on_mtrl_000 because m sorts
   * before t.
   */
  public static final int abc_btn_check_material = 2131230729;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

  public static final int abc_btn_colored_material = 2131230732;

  public static final int abc_btn_default_mtrl_shape = 2131230733;

  public static final int abc_btn_radio_material = 2131230734;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

  /**
   * The suffixes 00001 and 00012 are compared as text, and both have five digits, so text order
   * and numeric order agree here.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

  public static final int abc_cab_background_internal_bg = 2131230739;

  public static final int abc_cab_background_top_material = 2131230740;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

  public static final int abc_control_background_material = 2131230742;

  public static final int abc_dialog_material_background = 2131230743;

  public static final int abc_edit_text_material = 2131230744;

  /**
   * The abc_ic_ names follow abc_edit_text_material because e sorts before i after the shared abc_
   * prefix.
   */
  public static final int abc_ic_ab_back_material = 2131230745;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

  public static final int abc_ic_clear_material = 2131230747;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

  public static final int abc_ic_go_search_api_material = 2131230749;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

  public static final int abc_ic_menu_overflow_material = 2131230752;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

  public static final int abc_ic_search_api_material = 2131230756;

  /**
   * The star entries order as black_16dp, 36dp and 48dp, then the half_ forms, since black sorts
   * before half.
   */
  public static final int abc_ic_star_black_16dp = 2131230757;

  public static final int abc_ic_star_black_36dp = 2131230758;

  public static final int abc_ic_star_black_48dp = 2131230759;

  public static final int abc_ic_star_half_black_16dp = 2131230760;

  public static final int abc_ic_star_half_black_36dp = 2131230761;

  public static final int abc_ic_star_half_black_48dp = 2131230762;

  public static final int abc_ic_voice_search_api_material = 2131230763;

  public static final int abc_item_background_holo_dark = 2131230764;

  public static final int abc_item_background_holo_light = 2131230765;

  public static final int abc_list_divider_mtrl_alpha = 2131230766;

  public static final int abc_list_focused_holo = 2131230767;

  public static final int abc_list_longpressed_holo = 2131230768;

  public static final int abc_list_pressed_holo_dark = 2131230769;

  public static final int abc_list_pressed_holo_light = 2131230770;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230771;

  public static final int abc_list_selector_background_transition_holo_light = 2131230772;

  public static final int abc_list_selector_disabled_holo_dark = 2131230773;

  public static final int abc_list_selector_disabled_holo_light = 2131230774;

  public static final int abc_list_selector_holo_dark = 2131230775;

  public static final int abc_list_selector_holo_light = 2131230776;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;

  public static final int abc_popup_background_mtrl_mult = 2131230778;

  public static final int abc_ratingbar_indicator_material = 2131230779;

  public static final int abc_ratingbar_material = 2131230780;

  public static final int abc_ratingbar_small_material = 2131230781;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;

  /**
   * The _000 and _005 suffixes sit on adjacent values, 2131230783 and 2131230784.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230786;

  public static final int abc_seekbar_thumb_material = 2131230787;

  public static final int abc_seekbar_tick_mark_material = 2131230788;

  public static final int abc_seekbar_track_material = 2131230789;

  public static final int abc_spinner_mtrl_am_alpha = 2131230790;

  public static final int abc_spinner_textfield_background_material = 2131230791;

  public static final int abc_switch_thumb_material = 2131230792;

  public static final int abc_switch_track_mtrl_alpha = 2131230793;

  public static final int abc_tab_indicator_material = 2131230794;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  public static final int abc_text_cursor_material = 2131230796;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230798;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230802;

  /**
   * Placed after every abc_text_ name because the underscore in abc_text_ (code 95) sorts before f
   * (code 102).
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230803;

  public static final int abc_textfield_default_mtrl_alpha = 2131230804;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;

  public static final int abc_textfield_search_material = 2131230807;

  public static final int abc_vector_test = 2131230808;

  /**
   * The avd_ names take 2131230809 and 2131230810, directly after the abc_ run.
   */
  public static final int avd_hide_password = 2131230809;

  public static final int avd_show_password = 2131230810;

  public static final int bg_white = 2131230811;

  /**
   * The common_ entries hold 2131230812 to 2131230830; common_full_open_on_phone comes first
   * because f sorts before g.
   */
  public static final int common_full_open_on_phone = 2131230812;

  /**
   * Within common_google_signin_btn_, each base name such as icon_dark (2131230813) is followed by
   * its _focused, _normal and _normal_background forms, and _disabled sits between the dark and
   * light groups.
   */
  public static final int common_google_signin_btn_icon_dark = 2131230813;

  public static final int common_google_signin_btn_icon_dark_focused = 2131230814;

  public static final int common_google_signin_btn_icon_dark_normal = 2131230815;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230816;

  public static final int common_google_signin_btn_icon_disabled = 2131230817;

  public static final int common_google_signin_btn_icon_light = 2131230818;

  public static final int common_google_signin_btn_icon_light_focused = 2131230819;

  public static final int common_google_signin_btn_icon_light_normal = 2131230820;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131230821;

  public static final int common_google_signin_btn_text_dark = 2131230822;

  public static final int common_google_signin_btn_text_dark_focused = 2131230823;

  public static final int common_google_signin_btn_text_dark_normal = 2131230824;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131230825;

  public static final int common_google_signin_btn_text_disabled = 2131230826;

  public static final int common_google_signin_btn_text_light = 2131230827;

  public static final int common_google_signin_btn_text_light_focused = 2131230828;

  public static final int common_google_signin_btn_text_light_normal = 2131230829;

  public static final int common_google_signin_btn_text_light_normal_background = 2131230830;

  public static final int custom_equalizer_thumb = 2131230831;

  public static final int custom_thumb_src = 2131230832;

  /**
   * The six design_ names take 2131230833 to 2131230838.
   */
  public static final int design_bottom_navigation_item_background = 2131230833;

  public static final int design_fab_background = 2131230834;

  public static final int design_ic_visibility = 2131230835;

  public static final int design_ic_visibility_off = 2131230836;

  public static final int design_password_eye = 2131230837;

  public static final int design_snackbar_background = 2131230838;

  /**
   * googleg_disabled sorts before googleg_standard, and graph_back_2 follows both because o sorts
   * before r.
   */
  public static final int googleg_disabled_color_18 = 2131230839;

  public static final int googleg_standard_color_18 = 2131230840;

  public static final int graph_back_2 = 2131230841;

  /**
   * First of 58 ic_ names, which span 2131230842 to 2131230899; its offset from 2131230726 is 116,
   * so it is the 117th constant.
   */
  public static final int ic_addplaylist = 2131230842;

  public static final int ic_addqueue_action = 2131230843;

  public static final int ic_addtoqueue_option = 2131230844;

  public static final int ic_back_action = 2131230845;

  public static final int ic_borderfavorite_player = 2131230846;

  public static final int ic_close_action = 2131230847;

  public static final int ic_defaultmusic = 2131230848;

  public static final int ic_defaultmusic_back = 2131230849;

  public static final int ic_defaultmusic_top = 2131230850;

  /**
   * ic_defultrepeat_player comes after all ic_defaultmusic names because a sorts before u at the
   * first differing character.
   */
  public static final int ic_defultrepeat_player = 2131230851;

  public static final int ic_defultshuffle_player = 2131230852;

  public static final int ic_done = 2131230853;

  public static final int ic_edit_action = 2131230854;

  public static final int ic_edit_option = 2131230855;

  public static final int ic_equilizer_player = 2131230856;

  public static final int ic_expand_action = 2131230857;

  /**
   * ic_favorite_nev (2131230858) precedes ic_favoritemain because the underscore, code 95, sorts
   * before m, code 109.
   */
  public static final int ic_favorite_nev = 2131230858;

  public static final int ic_favoritemain = 2131230859;

  public static final int ic_favorites_option = 2131230860;

  public static final int ic_fillfavorite_player = 2131230861;

  public static final int ic_folder_black_48dp = 2131230862;

  public static final int ic_folder_nev = 2131230863;

  public static final int ic_foldermain = 2131230864;

  public static final int ic_home_nev = 2131230865;

  public static final int ic_library_nev = 2131230866;

  public static final int ic_menu_action = 2131230867;

  public static final int ic_music_notify = 2131230868;

  public static final int ic_musicmain = 2131230869;

  public static final int ic_next_player = 2131230870;

  public static final int ic_pause_notif = 2131230871;

  public static final int ic_pause_player = 2131230872;

  public static final int ic_pause_splayer = 2131230873;

  public static final int ic_play_notif = 2131230874;

  public static final int ic_play_notify = 2131230875;

  public static final int ic_play_option = 2131230876;

  public static final int ic_play_player = 2131230877;

  public static final int ic_play_splayer = 2131230878;

  /**
   * ic_playlist_nev follows every ic_play_ name for the same reason, since underscore sorts before
   * l.
   */
  public static final int ic_playlist_nev = 2131230879;

  public static final int ic_playlists_option = 2131230880;

  public static final int ic_plus = 2131230881;

  public static final int ic_pre_player = 2131230882;

  public static final int ic_queue_player = 2131230883;

  public static final int ic_queuemore_action = 2131230884;

  public static final int ic_recent_nev = 2131230885;

  public static final int ic_recentmain = 2131230886;

  /**
   * ic_repeat1_player (2131230887) comes before ic_repeat_player because the digit 1, code 49,
   * sorts before the underscore.
   */
  public static final int ic_repeat1_player = 2131230887;

  public static final int ic_repeat_player = 2131230888;

  public static final int ic_replay_player = 2131230889;

  public static final int ic_replay_splayer = 2131230890;

  public static final int ic_save_queue = 2131230891;

  public static final int ic_search_action = 2131230892;

  public static final int ic_setting_nev = 2131230893;

  public static final int ic_share_option = 2131230894;

  public static final int ic_shuffle_fab = 2131230895;

  public static final int ic_shuffle_player = 2131230896;

  public static final int ic_skip_next_notif = 2131230897;

  public static final int ic_skip_previous_notif = 2131230898;

  public static final int ic_splash_logo = 2131230899;

  /**
   * img_color, 2131230900, follows the whole ic_ run because c sorts before m.
   */
  public static final int img_color = 2131230900;

  public static final int navigation_empty_icon = 2131230901;

  /**
   * The eleven notification_ names take 2131230902 to 2131230912.
   */
  public static final int notification_action_background = 2131230902;

  public static final int notification_bg = 2131230903;

  public static final int notification_bg_low = 2131230904;

  public static final int notification_bg_low_normal = 2131230905;

  public static final int notification_bg_low_pressed = 2131230906;

  public static final int notification_bg_normal = 2131230907;

  public static final int notification_bg_normal_pressed = 2131230908;

  public static final int notification_icon_background = 2131230909;

  public static final int notification_template_icon_bg = 2131230910;

  public static final int notification_template_icon_low_bg = 2131230911;

  /**
   * The notification_template_ names precede this one because e sorts before i.
   */
  public static final int notification_tile_bg = 2131230912;

  /**
   * Follows all notification_ names because c sorts before y at the first differing character.
   */
  public static final int notify_panel_notification_icon_bg = 2131230913;

  public static final int ripple_greyoval = 2131230914;

  public static final int ripple_greyrectangle = 2131230915;

  public static final int ripple_whiteoval = 2131230916;

  public static final int seekbar_style = 2131230917;

  /**
   * Highest value, 2131230918; 193 names fill the range from 2131230726 with no gap, so each value
   * minus 2131230726 gives that constant's zero-based position.
   */
  public static final int vertical_gradient = 2131230918;
}
