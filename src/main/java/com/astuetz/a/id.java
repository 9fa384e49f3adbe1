/*
 * View ids. Three are literal constants. The fourth is a blank final that the static block assigns
 * when the class is first initialized.
 */
package com.astuetz.a;

public final class id
{
  public static final int bold = 2131689543;
  public static final int italic = 2131689544;
  public static final int normal = 2131689493;
  /**
   * Unlike bold, italic and normal, this is not inlined into callers.
   */
  public static final int psts_tab_title;

  static
  {
    psts_tab_title = 2131689898;
  }
}
