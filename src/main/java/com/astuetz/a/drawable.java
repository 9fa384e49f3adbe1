/*
 * Exposes one drawable id; the first read of it initializes the class, which runs the static
 * block.
 */
package com.astuetz.a;

public final class drawable
{
  public static final int psts_background_tab;
  
  /**
   * The static-block assignment keeps this out of other classes' compiled constants.
   */
  static
  {
    psts_background_tab = 2130837895;
  }
}
