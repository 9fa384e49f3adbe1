/*
 * Two color resource ids, both compile-time constants taken by reading code when it is built.
 */
package com.astuetz.a;

/**
 * The ripple id is one above the pressed id.
 */
public final class color
{
  public static final int psts_background_tab_pressed = 2131558509;
  public static final int psts_background_tab_pressed_ripple = 2131558510;
}
