/*
 * Holds int constants that name attribute resources. Each field is a static final int set from a
 * literal, which makes it a compile-time constant in Java. Any class that reads one takes the
 * value when that class is built, and keeps that value until it is built again.
 */
package com.astuetz.a;

/**
 * Each value is an int resource id that must match the resource table. Editing one makes lookups
 * resolve a different resource.
 */
public final class attr
{
  /**
   * Listed alphabetically, not by value: pstsDividerPadding is one above pstsDividerWidth.
   */
  public static final int pstsDividerColor = 2130772255;
  public static final int pstsDividerPadding = 2130772257;
  public static final int pstsDividerWidth = 2130772256;
  /**
   * Together the eighteen values cover every number from 2130772251 to 2130772268 exactly once, so
   * no two names share an id.
   */
  public static final int pstsIndicatorColor = 2130772251;
  public static final int pstsIndicatorHeight = 2130772252;
  public static final int pstsPaddingMiddle = 2130772260;
  public static final int pstsScrollOffset = 2130772258;
  public static final int pstsShouldExpand = 2130772259;
  public static final int pstsTabBackground = 2130772262;
  public static final int pstsTabPaddingLeftRight = 2130772261;
  public static final int pstsTabTextAllCaps = 2130772266;
  public static final int pstsTabTextAlpha = 2130772267;
  public static final int pstsTabTextColor = 2130772264;
  public static final int pstsTabTextFontFamily = 2130772268;
  public static final int pstsTabTextSize = 2130772263;
  public static final int pstsTabTextStyle = 2130772265;
  public static final int pstsUnderlineColor = 2130772253;
  public static final int pstsUnderlineHeight = 2130772254;
}
