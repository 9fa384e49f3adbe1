/*
 * Maps several hundred names to fixed int values and does nothing else: there are no methods, no
 * instance fields and no mutable state, so nothing needs to be initialized or called in any order.
 * Every member is a public static final int with a literal initializer, which makes it a
 * compile-time constant that other code reads by name. The names are declared in alphabetical
 * order, and the values climb by one down that order from 2130837504, apart from a single entry
 * that holds the highest value, 2130837935.
 */
package com.belnotra.projector;

/**
 * Holds 432 constants whose values fill the range 2130837504 to 2130837935 with no gap and no
 * repeat, so each value identifies exactly one name. Because each one is a constant variable,
 * javac copies its number into every class that reads it, and changing a value here without
 * recompiling those classes leaves them using the old number. The same property lets these
 * constants serve as case labels in a switch. None of the values is zero or negative, so a caller
 * that uses 0 or -1 to mean none cannot collide with any entry.
 */
public final class DrawableIds {
    /**
     * Lowest value in the table. For every name from here down to met_ic_clear, the value equals
     * 2130837504 plus the number of constants declared above it; for example,
     * abc_btn_check_material has five entries above it, so its value is 2130837504 + 5 =
     * 2130837509.
     */
    public static final int a9p_09_11_00020 = 2130837504;
    /**
     * The digit groups in this name and the one above bear no relation to their values, which are
     * simply 2130837504 and 2130837505.
     */
    public static final int a9p_09_11_00082 = 2130837505;
    /**
     * The abc_ run spans 75 constants, from 2130837506 here to 2130837580 for
     * abc_textfield_search_material, with no other prefix mixed in, so a value v belongs to this
     * run exactly when 2130837506 <= v <= 2130837580.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837506;
    public static final int abc_action_bar_item_background_material = 2130837507;
    public static final int abc_btn_borderless_material = 2130837508;
    public static final int abc_btn_check_material = 2130837509;
    /**
     * Numeric suffixes are not offsets here: abc_btn_check_to_on_mtrl_000 is 2130837510 and its
     * _015 partner is only one higher, 2130837511, not fifteen. The radio, switch and scrubber
     * pairs below behave the same way, for example _00001 at 2130837519 and _00012 at 2130837520.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837510;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837511;
    public static final int abc_btn_colored_material = 2130837512;
    public static final int abc_btn_default_mtrl_shape = 2130837513;
    public static final int abc_btn_radio_material = 2130837514;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837515;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837516;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837517;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837518;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837519;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837520;
    public static final int abc_cab_background_internal_bg = 2130837521;
    public static final int abc_cab_background_top_material = 2130837522;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837523;
    public static final int abc_control_background_material = 2130837524;
    public static final int abc_dialog_material_background_dark = 2130837525;
    public static final int abc_dialog_material_background_light = 2130837526;
    public static final int abc_edit_text_material = 2130837527;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837528;
    public static final int abc_ic_clear_mtrl_alpha = 2130837529;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837530;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837532;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837533;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837534;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837535;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837536;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837537;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837538;
    public static final int abc_ic_star_black_16dp = 2130837539;
    public static final int abc_ic_star_black_36dp = 2130837540;
    public static final int abc_ic_star_half_black_16dp = 2130837541;
    public static final int abc_ic_star_half_black_36dp = 2130837542;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837543;
    public static final int abc_item_background_holo_dark = 2130837544;
    public static final int abc_item_background_holo_light = 2130837545;
    public static final int abc_list_divider_mtrl_alpha = 2130837546;
    public static final int abc_list_focused_holo = 2130837547;
    public static final int abc_list_longpressed_holo = 2130837548;
    public static final int abc_list_pressed_holo_dark = 2130837549;
    public static final int abc_list_pressed_holo_light = 2130837550;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837551;
    public static final int abc_list_selector_background_transition_holo_light = 2130837552;
    public static final int abc_list_selector_disabled_holo_dark = 2130837553;
    public static final int abc_list_selector_disabled_holo_light = 2130837554;
    public static final int abc_list_selector_holo_dark = 2130837555;
    public static final int abc_list_selector_holo_light = 2130837556;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837557;
    public static final int abc_popup_background_mtrl_mult = 2130837558;
    public static final int abc_ratingbar_full_material = 2130837559;
    public static final int abc_ratingbar_indicator_material = 2130837560;
    public static final int abc_ratingbar_small_material = 2130837561;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2130837562;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837563;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837564;
    public static final int abc_scrubber_primary_mtrl_alpha = 2130837565;
    public static final int abc_scrubber_track_mtrl_alpha = 2130837566;
    public static final int abc_seekbar_thumb_material = 2130837567;
    public static final int abc_seekbar_track_material = 2130837568;
    public static final int abc_spinner_mtrl_am_alpha = 2130837569;
    public static final int abc_spinner_textfield_background_material = 2130837570;
    public static final int abc_switch_thumb_material = 2130837571;
    public static final int abc_switch_track_mtrl_alpha = 2130837572;
    public static final int abc_tab_indicator_material = 2130837573;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837574;
    public static final int abc_text_cursor_material = 2130837575;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837576;
    public static final int abc_textfield_default_mtrl_alpha = 2130837577;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837578;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837579;
    public static final int abc_textfield_search_material = 2130837580;
    public static final int above_shadow = 2130837581;
    /**
     * The sixteen air_ frames run from 2130837582 to 2130837597 in suffix order, so in this run
     * the suffix does match the offset: air_00000 + 5 gives 2130837587, which is air_00005, and
     * air_00000 + 15 gives air_00015. An index of 16 lands on background_fill at 2130837598, which
     * is outside this run.
     */
    public static final int air_00000 = 2130837582;
    public static final int air_00001 = 2130837583;
    public static final int air_00002 = 2130837584;
    public static final int air_00003 = 2130837585;
    public static final int air_00004 = 2130837586;
    public static final int air_00005 = 2130837587;
    public static final int air_00006 = 2130837588;
    public static final int air_00007 = 2130837589;
    public static final int air_00008 = 2130837590;
    public static final int air_00009 = 2130837591;
    public static final int air_00010 = 2130837592;
    public static final int air_00011 = 2130837593;
    public static final int air_00012 = 2130837594;
    public static final int air_00013 = 2130837595;
    public static final int air_00014 = 2130837596;
    public static final int air_00015 = 2130837597;
    public static final int background_fill = 2130837598;
    public static final int below_shadow = 2130837599;
    public static final int bg_share_off = 2130837600;
    public static final int bg_share_on = 2130837601;
    public static final int blocked_selector = 2130837602;
    public static final int chat_background = 2130837603;
    public static final int chat_hint_item = 2130837604;
    public static final int chat_item_shape = 2130837605;
    public static final int circle = 2130837606;
    /**
     * The coachmark_ sequence holds 28 consecutive values, 2130837607 for coachmark_00000 through
     * 2130837634 for coachmark_00027, again with the suffix equal to the offset; for example,
     * coachmark_00000 + 12 = 2130837619, which is coachmark_00012. One step past the end,
     * 2130837635, is color_filter1.
     */
    public static final int coachmark_00000 = 2130837607;
    public static final int coachmark_00001 = 2130837608;
    public static final int coachmark_00002 = 2130837609;
    public static final int coachmark_00003 = 2130837610;
    public static final int coachmark_00004 = 2130837611;
    public static final int coachmark_00005 = 2130837612;
    public static final int coachmark_00006 = 2130837613;
    public static final int coachmark_00007 = 2130837614;
    public static final int coachmark_00008 = 2130837615;
    public static final int coachmark_00009 = 2130837616;
    public static final int coachmark_00010 = 2130837617;
    public static final int coachmark_00011 = 2130837618;
    public static final int coachmark_00012 = 2130837619;
    public static final int coachmark_00013 = 2130837620;
    public static final int coachmark_00014 = 2130837621;
    public static final int coachmark_00015 = 2130837622;
    public static final int coachmark_00016 = 2130837623;
    public static final int coachmark_00017 = 2130837624;
    public static final int coachmark_00018 = 2130837625;
    public static final int coachmark_00019 = 2130837626;
    public static final int coachmark_00020 = 2130837627;
    public static final int coachmark_00021 = 2130837628;
    public static final int coachmark_00022 = 2130837629;
    public static final int coachmark_00023 = 2130837630;
    public static final int coachmark_00024 = 2130837631;
    public static final int coachmark_00025 = 2130837632;
    public static final int coachmark_00026 = 2130837633;
    public static final int coachmark_00027 = 2130837634;
    /**
     * color_filter1 to color_filter4 are 2130837635 to 2130837638, so color_filter1 + (n - 1)
     * yields color_filterN for n from 1 to 4. With n = 5 the result is 2130837639, which is
     * color_filter_dark, because in ASCII the digits sort before the underscore and that name
     * therefore follows the numbered ones.
     */
    public static final int color_filter1 = 2130837635;
    public static final int color_filter2 = 2130837636;
    public static final int color_filter3 = 2130837637;
    public static final int color_filter4 = 2130837638;
    public static final int color_filter_dark = 2130837639;
    public static final int common_full_open_on_phone = 2130837640;
    /**
     * The forty constants whose names contain signin_btn occupy 2130837641 through 2130837681,
     * apart from 2130837661, which belongs to a differently named entry in the middle. Each group
     * of five follows the order base, disabled, focused, normal, pressed, so in all eight groups
     * the pressed variant is the base value plus 4; for example, 2130837641 + 4 = 2130837645.
     */
    public static final int common_google_signin_btn_icon_dark = 2130837641;
    public static final int common_google_signin_btn_icon_dark_disabled = 2130837642;
    public static final int common_google_signin_btn_icon_dark_focused = 2130837643;
    public static final int common_google_signin_btn_icon_dark_normal = 2130837644;
    public static final int common_google_signin_btn_icon_dark_pressed = 2130837645;
    public static final int common_google_signin_btn_icon_light = 2130837646;
    public static final int common_google_signin_btn_icon_light_disabled = 2130837647;
    public static final int common_google_signin_btn_icon_light_focused = 2130837648;
    public static final int common_google_signin_btn_icon_light_normal = 2130837649;
    public static final int common_google_signin_btn_icon_light_pressed = 2130837650;
    public static final int common_google_signin_btn_text_dark = 2130837651;
    public static final int common_google_signin_btn_text_dark_disabled = 2130837652;
    public static final int common_google_signin_btn_text_dark_focused = 2130837653;
    public static final int common_google_signin_btn_text_dark_normal = 2130837654;
    public static final int common_google_signin_btn_text_dark_pressed = 2130837655;
    public static final int common_google_signin_btn_text_light = 2130837656;
    public static final int common_google_signin_btn_text_light_disabled = 2130837657;
    public static final int common_google_signin_btn_text_light_focused = 2130837658;
    public static final int common_google_signin_btn_text_light_normal = 2130837659;
    public static final int common_google_signin_btn_text_light_pressed = 2130837660;
    public static final int common_ic_googleplayservices = 2130837661;
    public static final int common_plus_signin_btn_icon_dark = 2130837662;
    public static final int common_plus_signin_btn_icon_dark_disabled = 2130837663;
    public static final int common_plus_signin_btn_icon_dark_focused = 2130837664;
    public static final int common_plus_signin_btn_icon_dark_normal = 2130837665;
    public static final int common_plus_signin_btn_icon_dark_pressed = 2130837666;
    public static final int common_plus_signin_btn_icon_light = 2130837667;
    public static final int common_plus_signin_btn_icon_light_disabled = 2130837668;
    public static final int common_plus_signin_btn_icon_light_focused = 2130837669;
    public static final int common_plus_signin_btn_icon_light_normal = 2130837670;
    public static final int common_plus_signin_btn_icon_light_pressed = 2130837671;
    public static final int common_plus_signin_btn_text_dark = 2130837672;
    public static final int common_plus_signin_btn_text_dark_disabled = 2130837673;
    public static final int common_plus_signin_btn_text_dark_focused = 2130837674;
    public static final int common_plus_signin_btn_text_dark_normal = 2130837675;
    public static final int common_plus_signin_btn_text_dark_pressed = 2130837676;
    public static final int common_plus_signin_btn_text_light = 2130837677;
    public static final int common_plus_signin_btn_text_light_disabled = 2130837678;
    public static final int common_plus_signin_btn_text_light_focused = 2130837679;
    public static final int common_plus_signin_btn_text_light_normal = 2130837680;
    public static final int common_plus_signin_btn_text_light_pressed = 2130837681;
    public static final int corner = 2130837682;
    public static final int custom_poll_preview_progress = 2130837683;
    public static final int design_fab_background = 2130837684;
    public static final int design_snackbar_background = 2130837685;
    public static final int dialog_bg = 2130837686;
    public static final int dialog_stream_bg = 2130837687;
    public static final int divider_line = 2130837688;
    public static final int empty_stream_bg = 2130837689;
    public static final int fab_shadow = 2130837690;
    public static final int fab_shadow_mini = 2130837691;
    public static final int fill_1 = 2130837692;
    /**
     * filter1 (2130837693) sorts ahead of the filter_ names. The block from filter_amaro
     * (2130837694) to filter_xpro (2130837716) is 23 consecutive values, but it includes
     * filter_selected_bg at 2130837712, which sits between filter_rise and filter_toaster. A loop
     * over that numeric range therefore also visits filter_selected_bg.
     */
    public static final int filter1 = 2130837693;
    public static final int filter_amaro = 2130837694;
    public static final int filter_bw = 2130837695;
    public static final int filter_bwvig = 2130837696;
    public static final int filter_cartoon2 = 2130837697;
    public static final int filter_colorify = 2130837698;
    public static final int filter_crtmonitor = 2130837699;
    public static final int filter_earlybird = 2130837700;
    public static final int filter_hefe = 2130837701;
    public static final int filter_hudson = 2130837702;
    public static final int filter_lumify = 2130837703;
    public static final int filter_mayfair = 2130837704;
    public static final int filter_oldfilm = 2130837705;
    public static final int filter_original = 2130837706;
    public static final int filter_pencil = 2130837707;
    public static final int filter_pencil2 = 2130837708;
    public static final int filter_projector = 2130837709;
    public static final int filter_rainbow = 2130837710;
    public static final int filter_rise = 2130837711;
    public static final int filter_selected_bg = 2130837712;
    public static final int filter_toaster = 2130837713;
    public static final int filter_tvglitch = 2130837714;
    public static final int filter_willow = 2130837715;
    public static final int filter_xpro = 2130837716;
    public static final int follow_btn = 2130837717;
    public static final int follow_btn_pressed = 2130837718;
    public static final int follow_selector = 2130837719;
    public static final int following_selector = 2130837720;
    public static final int frame_avatar = 2130837721;
    public static final int gray_sb_progress = 2130837722;
    public static final int gray_sb_thumb = 2130837723;
    public static final int heart = 2130837724;
    public static final int heart_border = 2130837725;
    public static final int horizontal_scrollbar = 2130837726;
    /**
     * The ic_ names form the largest single-prefix run, 100 constants from 2130837727 here to
     * 2130837826 at the end of the run. Names that share a stem sit together; for example,
     * ic_filter_off, ic_filter_off_overlay, ic_filter_on and ic_filter_on_overlay are 2130837759
     * through 2130837762.
     */
    public static final int ic_ab_app = 2130837727;
    public static final int ic_ab_done = 2130837728;
    public static final int ic_action_search = 2130837729;
    public static final int ic_arrow_forward_white_24px = 2130837730;
    public static final int ic_backspace = 2130837731;
    public static final int ic_black_list_item = 2130837732;
    public static final int ic_block = 2130837733;
    public static final int ic_block_accepted = 2130837734;
    public static final int ic_block_grey = 2130837735;
    public static final int ic_btn_save = 2130837736;
    public static final int ic_btn_save_fit = 2130837737;
    public static final int ic_cancel_white = 2130837738;
    public static final int ic_chat = 2130837739;
    public static final int ic_chat_active_blue = 2130837740;
    public static final int ic_chat_highlited = 2130837741;
    /**
     * Because ordering is by name, each _off entry in these two pairs is directly followed by its
     * _on partner, so on = off + 1. The filter chooser uses 2130837742 and 2130837743, and the
     * theme pair uses 2130837744 and 2130837745, even though that off name carries an extra _copy
     * suffix.
     */
    public static final int ic_choose_filter_off = 2130837742;
    public static final int ic_choose_filter_on = 2130837743;
    public static final int ic_choose_theme_off_copy = 2130837744;
    public static final int ic_choose_theme_on = 2130837745;
    public static final int ic_close_chat = 2130837746;
    public static final int ic_close_filter = 2130837747;
    public static final int ic_close_purple = 2130837748;
    public static final int ic_close_white = 2130837749;
    public static final int ic_comment_grey = 2130837750;
    public static final int ic_done_filter = 2130837751;
    public static final int ic_done_white_24px = 2130837752;
    public static final int ic_eye_bold = 2130837753;
    public static final int ic_eye_grey = 2130837754;
    public static final int ic_eye_not_transparent = 2130837755;
    public static final int ic_eye_white = 2130837756;
    public static final int ic_eye_white_ffffff = 2130837757;
    public static final int ic_filter_adjust = 2130837758;
    public static final int ic_filter_off = 2130837759;
    public static final int ic_filter_off_overlay = 2130837760;
    public static final int ic_filter_on = 2130837761;
    public static final int ic_filter_on_overlay = 2130837762;
    public static final int ic_follow_blue = 2130837763;
    public static final int ic_followed_blue = 2130837764;
    public static final int ic_followers = 2130837765;
    public static final int ic_followers_white = 2130837766;
    public static final int ic_follows = 2130837767;
    public static final int ic_heart_grey = 2130837768;
    public static final int ic_highlight_off = 2130837769;
    public static final int ic_highlight_on = 2130837770;
    public static final int ic_img_camera = 2130837771;
    public static final int ic_info_heart = 2130837772;
    public static final int ic_keyboard = 2130837773;
    public static final int ic_like_border_res = 2130837774;
    public static final int ic_like_res = 2130837775;
    public static final int ic_like_white = 2130837776;
    public static final int ic_location = 2130837777;
    public static final int ic_location_big = 2130837778;
    public static final int ic_location_disabled = 2130837779;
    public static final int ic_location_grey = 2130837780;
    public static final int ic_location_highlited = 2130837781;
    public static final int ic_location_white = 2130837782;
    public static final int ic_lock = 2130837783;
    public static final int ic_lock_highlited = 2130837784;
    public static final int ic_me_choice = 2130837785;
    public static final int ic_navigate_next_white_24dp = 2130837786;
    public static final int ic_notification = 2130837787;
    public static final int ic_play = 2130837788;
    public static final int ic_plus = 2130837789;
    public static final int ic_poll = 2130837790;
    public static final int ic_poll_mark = 2130837791;
    public static final int ic_poll_off = 2130837792;
    public static final int ic_poll_red = 2130837793;
    public static final int ic_poll_white = 2130837794;
    public static final int ic_popular = 2130837795;
    public static final int ic_popular_fit = 2130837796;
    public static final int ic_replay = 2130837797;
    public static final int ic_report = 2130837798;
    public static final int ic_screen_lock = 2130837799;
    public static final int ic_screen_lock_transparent = 2130837800;
    public static final int ic_search_close = 2130837801;
    public static final int ic_section = 2130837802;
    public static final int ic_send = 2130837803;
    public static final int ic_share = 2130837804;
    public static final int ic_share_highlited = 2130837805;
    public static final int ic_share_link_off = 2130837806;
    public static final int ic_share_link_on = 2130837807;
    public static final int ic_share_stream_card = 2130837808;
    public static final int ic_slider_label = 2130837809;
    public static final int ic_smile = 2130837810;
    public static final int ic_snapshot = 2130837811;
    public static final int ic_snapshot_prssd = 2130837812;
    public static final int ic_start_stream = 2130837813;
    public static final int ic_stop_chat = 2130837814;
    public static final int ic_stop_chat_active = 2130837815;
    public static final int ic_stop_grey = 2130837816;
    public static final int ic_trash = 2130837817;
    public static final int ic_trash_grey = 2130837818;
    public static final int ic_unfollow = 2130837819;
    public static final int ic_users_followers = 2130837820;
    public static final int ic_users_streams = 2130837821;
    public static final int ic_vk = 2130837822;
    public static final int ic_vk_purple = 2130837823;
    public static final int ic_vk_sharing_not_pressed = 2130837824;
    public static final int ic_vk_sharing_pressed = 2130837825;
    public static final int ic_vk_white = 2130837826;
    /**
     * The 24 img_ constants run from 2130837827 to 2130837850. A pressed variant is not always its
     * base + 1: img_profile is 2130837836 but img_profile_pressed is 2130837838, because
     * img_profile_help sorts between them. Likewise img_stream (2130837845) and img_stream_pressed
     * (2130837847) are split by img_stream_dialog_exit.
     */
    public static final int img_added = 2130837827;
    public static final int img_camera = 2130837828;
    public static final int img_cancel = 2130837829;
    public static final int img_chat_primary = 2130837830;
    public static final int img_follow = 2130837831;
    public static final int img_help = 2130837832;
    public static final int img_hide_chat = 2130837833;
    public static final int img_person = 2130837834;
    public static final int img_person_white = 2130837835;
    public static final int img_profile = 2130837836;
    public static final int img_profile_help = 2130837837;
    public static final int img_profile_pressed = 2130837838;
    public static final int img_profile_settings = 2130837839;
    public static final int img_profile_share = 2130837840;
    public static final int img_profile_terms = 2130837841;
    public static final int img_settings = 2130837842;
    public static final int img_share = 2130837843;
    public static final int img_share_primary = 2130837844;
    public static final int img_stream = 2130837845;
    public static final int img_stream_dialog_exit = 2130837846;
    public static final int img_stream_pressed = 2130837847;
    public static final int img_terms = 2130837848;
    public static final int img_users = 2130837849;
    public static final int img_users_pressed = 2130837850;
    public static final int indicator_dot_grey = 2130837851;
    public static final int indicator_dot_white = 2130837852;
    public static final int join_chat_shape = 2130837853;
    public static final int login_btn = 2130837854;
    public static final int login_btn_pressed = 2130837855;
    public static final int login_selector = 2130837856;
    /**
     * The 11 mediacontroller_ constants run from 2130837857 to 2130837867. The numbered frames
     * pair up by value, pause01 and pause02 at 2130837858 and 2130837859, and play01 and play02 at
     * 2130837861 and 2130837862, with each pair followed directly by its _button entry.
     */
    public static final int mediacontroller_bg = 2130837857;
    public static final int mediacontroller_pause01 = 2130837858;
    public static final int mediacontroller_pause02 = 2130837859;
    public static final int mediacontroller_pause_button = 2130837860;
    public static final int mediacontroller_play01 = 2130837861;
    public static final int mediacontroller_play02 = 2130837862;
    public static final int mediacontroller_play_button = 2130837863;
    public static final int mediacontroller_seekbar = 2130837864;
    public static final int mediacontroller_seekbar01 = 2130837865;
    public static final int mediacontroller_seekbar02 = 2130837866;
    public static final int mediacontroller_seekbar_thumb = 2130837867;
    public static final int message_background = 2130837868;
    /**
     * This is the last entry whose value still equals 2130837504 plus its position, here
     * 2130837504 + 365. The next declaration breaks that pattern.
     */
    public static final int met_ic_clear = 2130837869;
    /**
     * Holds 2130837935, the highest value in the table and one above white_sb_thumb, although it
     * is declared between met_ic_clear (2130837869) and overlay_gradient (2130837870). Those two
     * neighbours stay consecutive, so from here down each value is 2130837504 plus its position
     * minus one. Any rule that derives a value from declaration position, or assumes that values
     * grow in name order, does not hold for this entry.
     */
    public static final int notification_template_icon_bg = 2130837935;
    public static final int overlay_gradient = 2130837870;
    public static final int pb_poll_results_selector = 2130837871;
    public static final int placeholder_small = 2130837872;
    public static final int plaseholder_stream_small = 2130837873;
    /**
     * The poll_ run holds 14 values, from 2130837874 to 2130837887. Each selector comes after the
     * states that share its stem: poll_save_disabled, _enabled, _pressed and _selector are
     * 2130837880 to 2130837883, and poll_delete_enabled, _pressed and _selector are 2130837876 to
     * 2130837878.
     */
    public static final int poll_animation = 2130837874;
    public static final int poll_bg = 2130837875;
    public static final int poll_delete_enabled = 2130837876;
    public static final int poll_delete_pressed = 2130837877;
    public static final int poll_delete_selector = 2130837878;
    public static final int poll_preview_layers = 2130837879;
    public static final int poll_save_disabled = 2130837880;
    public static final int poll_save_enabled = 2130837881;
    public static final int poll_save_pressed = 2130837882;
    public static final int poll_save_selector = 2130837883;
    public static final int poll_variant_bg = 2130837884;
    public static final int poll_variant_button_selector = 2130837885;
    public static final int poll_variant_focused = 2130837886;
    public static final int poll_variant_selector = 2130837887;
    public static final int popup_bg = 2130837888;
    public static final int preview_bg_normal = 2130837889;
    public static final int preview_bg_transparent = 2130837890;
    public static final int profile_selector = 2130837891;
    public static final int profress_no_drawable = 2130837892;
    public static final int progress_drawable = 2130837893;
    public static final int progress_fill = 2130837894;
    public static final int psts_background_tab = 2130837895;
    public static final int replay_bg = 2130837896;
    public static final int res_animation = 2130837897;
    public static final int rounded_button = 2130837898;
    public static final int scrollbar_track = 2130837899;
    public static final int section_arrow = 2130837900;
    public static final int shadow_test = 2130837901;
    public static final int shape_bg_white_rounded_rect = 2130837902;
    /**
     * snapshot_anim (2130837903) comes right before the seven frames, which run from 2130837904 to
     * 2130837910, so snapshot_frameN = 2130837903 + N. N = 0 therefore yields snapshot_anim
     * itself, and N = 8 yields start_img (2130837911), neither of which is a frame.
     */
    public static final int snapshot_anim = 2130837903;
    public static final int snapshot_frame1 = 2130837904;
    public static final int snapshot_frame2 = 2130837905;
    public static final int snapshot_frame3 = 2130837906;
    public static final int snapshot_frame4 = 2130837907;
    public static final int snapshot_frame5 = 2130837908;
    public static final int snapshot_frame6 = 2130837909;
    public static final int snapshot_frame7 = 2130837910;
    public static final int start_img = 2130837911;
    public static final int stop_video_button = 2130837912;
    public static final int stream_length_bg = 2130837913;
    public static final int tab_text_color = 2130837914;
    public static final int thumb_drawable = 2130837915;
    public static final int thumb_drawable_focus = 2130837916;
    public static final int toast_frame = 2130837917;
    /**
     * tutorial_android_N = 2130837917 + N for N from 1 to 6, giving 2130837918 to 2130837923. The
     * value 2130837917 is toast_frame and 2130837924 is unblocked_btn, so an index outside 1 to 6
     * reaches an unrelated name.
     */
    public static final int tutorial_android_1 = 2130837918;
    public static final int tutorial_android_2 = 2130837919;
    public static final int tutorial_android_3 = 2130837920;
    public static final int tutorial_android_4 = 2130837921;
    public static final int tutorial_android_5 = 2130837922;
    public static final int tutorial_android_6 = 2130837923;
    /**
     * Uses the same three-step layout as follow_btn and login_btn above: base, pressed and
     * selector at consecutive values, here 2130837924, 2130837925 and 2130837926.
     */
    public static final int unblocked_btn = 2130837924;
    public static final int unblocked_btn_pressed = 2130837925;
    public static final int unblocked_selector = 2130837926;
    public static final int user_dialog_shape = 2130837927;
    public static final int user_stream_bg = 2130837928;
    public static final int vk = 2130837929;
    public static final int vk_avatar = 2130837930;
    public static final int vk_clear_shape = 2130837931;
    public static final int vk_gray_transparent_shape = 2130837932;
    public static final int vk_share_send_button_background = 2130837933;
    /**
     * This is the last declaration but only the second-highest value, 2130837934. The maximum,
     * 2130837935, belongs to notification_template_icon_bg, so this line is not an upper bound. An
     * array indexed by value minus 2130837504 needs 2130837935 - 2130837504 + 1 = 432 slots.
     */
    public static final int white_sb_thumb = 2130837934;
}
