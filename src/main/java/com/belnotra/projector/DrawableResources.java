/*
 * Seven fixed int identifiers, one per name, numbered consecutively from 2130903040 to 2130903046
 * in the same alphabetical order as the fields.
 */
package com.belnotra.projector;

public final class DrawableResources
{
  public static final int followers = 2130903040;
  public static final int ic_launcher = 2130903041;
  public static final int img_profile_help = 2130903042;
  public static final int img_profile_settings = 2130903043;
  public static final int img_profile_share = 2130903044;
  public static final int img_profile_terms = 2130903045;
  public static final int like = 2130903046;
}
