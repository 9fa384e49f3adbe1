package com.google.android.gms.d;

/**
 * A message its siblings nest, whose fields the code never reads: every field is skipped when
 * merging, and nothing is written.
 */
public final class cv extends dw {
    private static final cv[] EMPTY = new cv[0];

    /** The shared empty array the repeated fields start from. */
    public static cv[] a() {
        return EMPTY;
    }

    @Override
    public dw b(dn input) {
        for (int tag = input.a(); tag != 0 && dz.a(input, tag); tag = input.a()) {
            // skipped
        }
        return this;
    }
}
