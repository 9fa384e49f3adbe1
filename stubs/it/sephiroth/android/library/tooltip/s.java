// Stand-in for the tooltip library's ClosePolicy (obfuscated s); k is the preset the code uses.
package it.sephiroth.android.library.tooltip;

public final class s {
    public static final s k = new s();
}
