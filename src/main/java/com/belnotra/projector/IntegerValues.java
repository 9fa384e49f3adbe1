/*
 * Eleven fixed int identifiers use every value from 2131427328 to 2131427338 exactly once, but
 * value order differs from the alphabetical file order: abc_max_action_buttons holds 2131427328
 * while abc_config_activityDefaultDur holds 2131427331.
 */
package com.belnotra.projector;

public final class IntegerValues
{
  public static final int abc_config_activityDefaultDur = 2131427331;
  public static final int abc_config_activityShortDur = 2131427332;
  public static final int abc_max_action_buttons = 2131427328;
  public static final int anim_duration = 2131427333;
  public static final int bottom_sheet_slide_duration = 2131427334;
  public static final int cancel_button_image_alpha = 2131427335;
  public static final int com_vk_sdk_AppId = 2131427329;
  public static final int design_snackbar_text_max_lines = 2131427330;
  public static final int google_play_services_version = 2131427336;
  public static final int heart_anim_bezier_factor = 2131427337;
  public static final int status_bar_notification_info_maxnum = 2131427338;
}
