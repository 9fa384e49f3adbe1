// protobuf-nano's WireFormatNano under its obfuscated name (dz); hands on to the real one.
package com.google.android.gms.d;

import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class dz {
    /** EMPTY_STRING_ARRAY */
    public static final String[] f = WireFormatNano.EMPTY_STRING_ARRAY;

    private dz() {
    }

    /** parseUnknownField: skips the field; false at the end of a group. */
    public static boolean a(dn input, int tag) {
        try {
            return WireFormatNano.parseUnknownField(input.in, tag);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** getRepeatedFieldArrayLength */
    public static int b(dn input, int tag) {
        try {
            return WireFormatNano.getRepeatedFieldArrayLength(input.in, tag);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
