/*
 * Gives each dimension name a fixed int through public static final fields, with no methods,
 * shared state or call order to respect. Each field is a compile-time constant set from a literal,
 * so javac copies the number into every class that reads it, and a changed value here reaches
 * those classes only after they are recompiled. The values lie between 2131296256 and 2131296420
 * and are listed by name rather than by value, so neighbouring lines seldom hold neighbouring
 * numbers. Nothing in the class links one value to another, so no code should derive one id from
 * another by arithmetic.
 */
package com.belnotra.projector;

/**
 * A class to hold dimension resource integer identifiers.
 */
public final class DimensionIds {
	/**
	 * The abc_ fields run through the one holding 2131296260 further down, and their values are
	 * not in name order: this one holds 2131296269 while the next holds 2131296257, twelve lower.
	 */
	public static final int abc_action_bar_content_inset_material = 2131296269;
	public static final int abc_action_bar_default_height_material = 2131296257;
	public static final int abc_action_bar_default_padding_end_material = 2131296270;
	public static final int abc_action_bar_default_padding_start_material = 2131296271;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131296283;
	public static final int abc_action_bar_overflow_padding_end_material = 2131296284;
	public static final int abc_action_bar_overflow_padding_start_material = 2131296285;
	public static final int abc_action_bar_progress_bar_size = 2131296258;
	public static final int abc_action_bar_stacked_max_height = 2131296286;
	public static final int abc_action_bar_stacked_tab_max_width = 2131296287;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296288;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131296289;
	public static final int abc_action_button_min_height_material = 2131296290;
	public static final int abc_action_button_min_width_material = 2131296291;
	public static final int abc_action_button_min_width_overflow_material = 2131296292;
	/**
	 * Holds 2131296256, the smallest value here, while the last field holds 2131296420, the
	 * largest, so all 165 fields fall within a span of 165 integers.
	 */
	public static final int abc_alert_dialog_button_bar_height = 2131296256;
	public static final int abc_button_inset_horizontal_material = 2131296293;
	public static final int abc_button_inset_vertical_material = 2131296294;
	public static final int abc_button_padding_horizontal_material = 2131296295;
	public static final int abc_button_padding_vertical_material = 2131296296;
	public static final int abc_config_prefDialogWidth = 2131296261;
	public static final int abc_control_corner_material = 2131296297;
	public static final int abc_control_inset_material = 2131296298;
	public static final int abc_control_padding_material = 2131296299;
	/**
	 * The four fixed width and height entries and the two minimum width entries hold 2131296262
	 * through 2131296267, though they do not run in name order, for example 2131296262 and
	 * 2131296263 here and 2131296266 two lines below.
	 */
	public static final int abc_dialog_fixed_height_major = 2131296262;
	public static final int abc_dialog_fixed_height_minor = 2131296263;
	public static final int abc_dialog_fixed_width_major = 2131296264;
	public static final int abc_dialog_fixed_width_minor = 2131296265;
	/**
	 * Breaks the low run of its neighbours with 2131296300, so grouping by name says nothing about
	 * how close two values are.
	 */
	public static final int abc_dialog_list_padding_vertical_material = 2131296300;
	public static final int abc_dialog_min_width_major = 2131296266;
	public static final int abc_dialog_min_width_minor = 2131296267;
	public static final int abc_dialog_padding_material = 2131296301;
	public static final int abc_dialog_padding_top_material = 2131296302;
	/**
	 * Holds 2131296303 while disabled_alpha_material_dark further down holds 2131296363, so
	 * swapping one similarly named constant for the other changes which value a caller passes.
	 */
	public static final int abc_disabled_alpha_material_dark = 2131296303;
	public static final int abc_disabled_alpha_material_light = 2131296304;
	public static final int abc_dropdownitem_icon_width = 2131296305;
	public static final int abc_dropdownitem_text_padding_left = 2131296306;
	public static final int abc_dropdownitem_text_padding_right = 2131296307;
	public static final int abc_edit_text_inset_bottom_material = 2131296308;
	public static final int abc_edit_text_inset_horizontal_material = 2131296309;
	public static final int abc_edit_text_inset_top_material = 2131296310;
	public static final int abc_floating_window_z = 2131296311;
	public static final int abc_list_item_padding_horizontal_material = 2131296312;
	public static final int abc_panel_menu_list_width = 2131296313;
	public static final int abc_search_view_preferred_width = 2131296314;
	public static final int abc_search_view_text_min_width = 2131296268;
	public static final int abc_seekbar_track_background_height_material = 2131296315;
	public static final int abc_seekbar_track_progress_height_material = 2131296316;
	public static final int abc_select_dialog_padding_start_material = 2131296317;
	/**
	 * Holds 2131296280, one of the few abc_ values below 2131296283, the point above which most of
	 * this group sits.
	 */
	public static final int abc_switch_padding = 2131296280;
	public static final int abc_text_size_body_1_material = 2131296318;
	public static final int abc_text_size_body_2_material = 2131296319;
	public static final int abc_text_size_button_material = 2131296320;
	public static final int abc_text_size_caption_material = 2131296321;
	public static final int abc_text_size_display_1_material = 2131296322;
	public static final int abc_text_size_display_2_material = 2131296323;
	public static final int abc_text_size_display_3_material = 2131296324;
	public static final int abc_text_size_display_4_material = 2131296325;
	public static final int abc_text_size_headline_material = 2131296326;
	public static final int abc_text_size_large_material = 2131296327;
	public static final int abc_text_size_medium_material = 2131296328;
	public static final int abc_text_size_menu_material = 2131296329;
	public static final int abc_text_size_small_material = 2131296330;
	public static final int abc_text_size_subhead_material = 2131296331;
	/**
	 * The two toolbar text sizes hold 2131296259 and 2131296260, far below the other abc_text_size
	 * fields, which start at 2131296318.
	 */
	public static final int abc_text_size_subtitle_material_toolbar = 2131296259;
	public static final int abc_text_size_title_material = 2131296332;
	public static final int abc_text_size_title_material_toolbar = 2131296260;
	/**
	 * Holds 2131296282 while activity_vertical_margin holds 2131296333, so a horizontal and
	 * vertical pair can be 51 apart.
	 */
	public static final int activity_horizontal_margin = 2131296282;
	public static final int activity_vertical_margin = 2131296333;
	public static final int bottom_ellipsis_height = 2131296334;
	public static final int bottom_text_size = 2131296335;
	public static final int card_corner_radius = 2131296336;
	public static final int cardview_compat_inset_shadow = 2131296337;
	public static final int cardview_default_elevation = 2131296338;
	public static final int cardview_default_radius = 2131296339;
	public static final int default_padding_bottom = 2131296340;
	public static final int default_padding_top = 2131296341;
	/**
	 * The design_ fields mix two ranges, for example 2131296342 here and 2131296272 for
	 * design_navigation_max_width, so their order by value differs from their order by name.
	 */
	public static final int design_appbar_elevation = 2131296342;
	public static final int design_bottom_sheet_modal_elevation = 2131296343;
	public static final int design_bottom_sheet_modal_peek_height = 2131296344;
	public static final int design_fab_border_width = 2131296345;
	public static final int design_fab_elevation = 2131296346;
	public static final int design_fab_image_size = 2131296347;
	/**
	 * Holds 2131296348 while fab_size_mini further down holds 2131296368, a gap of 20 between two
	 * separate constants with closely matching names.
	 */
	public static final int design_fab_size_mini = 2131296348;
	public static final int design_fab_size_normal = 2131296349;
	public static final int design_fab_translation_z_pressed = 2131296350;
	public static final int design_navigation_elevation = 2131296351;
	public static final int design_navigation_icon_padding = 2131296352;
	public static final int design_navigation_icon_size = 2131296353;
	public static final int design_navigation_max_width = 2131296272;
	public static final int design_navigation_padding_bottom = 2131296354;
	public static final int design_navigation_separator_vertical_padding = 2131296355;
	public static final int design_snackbar_action_inline_max_width = 2131296273;
	public static final int design_snackbar_background_corner_radius = 2131296274;
	public static final int design_snackbar_elevation = 2131296356;
	public static final int design_snackbar_extra_spacing_horizontal = 2131296275;
	public static final int design_snackbar_max_width = 2131296276;
	public static final int design_snackbar_min_width = 2131296277;
	public static final int design_snackbar_padding_horizontal = 2131296357;
	public static final int design_snackbar_padding_vertical = 2131296358;
	public static final int design_snackbar_padding_vertical_2lines = 2131296278;
	public static final int design_snackbar_text_size = 2131296359;
	public static final int design_tab_max_width = 2131296360;
	public static final int design_tab_scrollable_min_width = 2131296279;
	public static final int design_tab_text_size = 2131296361;
	public static final int design_tab_text_size_2line = 2131296362;
	/**
	 * Holds 2131296363, 60 above the abc_ field of the same suffix, so either one can be chosen
	 * only by its exact name.
	 */
	public static final int disabled_alpha_material_dark = 2131296363;
	public static final int disabled_alpha_material_light = 2131296364;
	public static final int fab_elevation_lollipop = 2131296365;
	public static final int fab_scroll_threshold = 2131296366;
	public static final int fab_shadow_size = 2131296367;
	/**
	 * Holds 2131296368, one below fab_size_normal at 2131296369, and 20 above
	 * design_fab_size_mini.
	 */
	public static final int fab_size_mini = 2131296368;
	public static final int fab_size_normal = 2131296369;
	public static final int floating_label_text_size = 2131296370;
	/**
	 * The eight heart_ fields hold 2131296371 through 2131296378 in the same order as their names,
	 * so in this group each one is one above the line before it.
	 */
	public static final int heart_anim_bezier_x_rand = 2131296371;
	public static final int heart_anim_init_x = 2131296372;
	public static final int heart_anim_init_y = 2131296373;
	public static final int heart_anim_length = 2131296374;
	public static final int heart_anim_length_rand = 2131296375;
	public static final int heart_anim_x_point_factor = 2131296376;
	public static final int heart_size_height = 2131296377;
	public static final int heart_size_width = 2131296378;
	public static final int highlight_alpha_material_colored = 2131296379;
	public static final int highlight_alpha_material_dark = 2131296380;
	public static final int highlight_alpha_material_light = 2131296381;
	public static final int inner_components_spacing = 2131296382;
	public static final int inner_padding_left = 2131296383;
	public static final int inner_padding_right = 2131296384;
	public static final int item_big_feed_height = 2131296385;
	public static final int item_feed_height = 2131296386;
	public static final int item_pop_big_avatar = 2131296387;
	public static final int item_popular_big_height = 2131296388;
	/**
	 * The three item_touch_helper_ fields hold 2131296389, 2131296390 and 2131296391 in name
	 * order.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296389;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131296390;
	public static final int item_touch_helper_swipe_escape_velocity = 2131296391;
	public static final int like_margin = 2131296392;
	public static final int like_size = 2131296393;
	public static final int notification_large_icon_height = 2131296394;
	public static final int notification_large_icon_width = 2131296395;
	public static final int notification_subtext_size = 2131296396;
	public static final int profile_text_size = 2131296397;
	/**
	 * The two ripple fields hold 2131296398 and 2131296399, following profile_text_size at
	 * 2131296397 in the same run.
	 */
	public static final int rippleRadius = 2131296398;
	public static final int rippleStrokeWidth = 2131296399;
	public static final int swipe_progress_bar_height = 2131296400;
	/**
	 * Holds 2131296401, one below test_vertical_margin at 2131296402, unlike the activity margin
	 * pair 51 apart, so nearness of paired values cannot be relied on.
	 */
	public static final int test_horizontal_margin = 2131296401;
	public static final int test_vertical_margin = 2131296402;
	/**
	 * The four ttlm_ fields hold 2131296403 through 2131296406 in name order.
	 */
	public static final int ttlm_default_corner_radius = 2131296403;
	public static final int ttlm_default_elevation = 2131296404;
	public static final int ttlm_default_padding = 2131296405;
	public static final int ttlm_default_stroke_weight = 2131296406;
	/**
	 * The vk_share_ fields run to the end of the class, holding 2131296407 upward apart from the
	 * one on the line after next.
	 */
	public static final int vk_share_dialog_padding = 2131296407;
	public static final int vk_share_dialog_padding_top = 2131296408;
	/**
	 * Holds 2131296281, far below its neighbours 2131296408 and 2131296409, and so outside the
	 * high run the rest of this group shares.
	 */
	public static final int vk_share_dialog_view_padding = 2131296281;
	public static final int vk_share_link_top_margin = 2131296409;
	public static final int vk_share_send_text_size = 2131296410;
	public static final int vk_share_settings_button_min_height = 2131296411;
	public static final int vk_share_title_link_host_size = 2131296412;
	public static final int vk_share_title_link_title_size = 2131296413;
	public static final int vk_share_title_text_size = 2131296414;
	public static final int vk_share_top_button_padding_left = 2131296415;
	public static final int vk_share_top_button_padding_right = 2131296416;
	public static final int vk_share_top_image_margin = 2131296417;
	public static final int vk_share_top_line_margin = 2131296418;
	public static final int vk_share_top_panel_height = 2131296419;
	/**
	 * Holds 2131296420, the largest value, which is positive and leaves 16187227 below
	 * Integer.MAX_VALUE; as compile-time constants, all these fields can also serve as case labels
	 * in a switch.
	 */
	public static final int vk_share_top_title_margin = 2131296420;
}
