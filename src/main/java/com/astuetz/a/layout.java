/*
 * Holds one layout id, set once in the static initializer when the class is initialized.
 */
package com.astuetz.a;

public final class layout
{
  public static final int psts_tab;

  /**
   * The static-block assignment stops callers from inlining this value.
   */
  static
  {
    psts_tab = 2130968699;
  }
}
