// Stand-in for the tooltip library's Gravity (obfuscated t).
package it.sephiroth.android.library.tooltip;

public enum t {
    TOP, BOTTOM
}
