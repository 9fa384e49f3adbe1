/*
 * Six int identifiers numbered consecutively from 2131755008 to 2131755013, in the same order as
 * the alphabetically sorted names.
 */
package com.belnotra.projector;

public final class MenuResources
{
  public static final int menu_feed = 2131755008;
  public static final int menu_main = 2131755009;
  public static final int menu_record = 2131755010;
  public static final int menu_replay = 2131755011;
  public static final int menu_stream = 2131755012;
  public static final int menu_view_stream = 2131755013;
}
