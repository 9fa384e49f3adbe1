package com.google.android.gms.d;

/**
 * A message its siblings nest, whose fields the code never reads: every field is skipped when
 * merging, and nothing is written.
 */
public final class cy extends dw {
    @Override
    public dw b(dn input) {
        for (int tag = input.a(); tag != 0 && dz.a(input, tag); tag = input.a()) {
            // skipped
        }
        return this;
    }
}
