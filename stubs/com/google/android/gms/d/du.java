// protobuf-nano's InternalNano under its obfuscated name (du); hands on to the real one.
package com.google.android.gms.d;

import com.google.protobuf.nano.InternalNano;

public final class du {
    /** LAZY_INIT_LOCK */
    public static final Object a = InternalNano.LAZY_INIT_LOCK;

    private du() {
    }

    /** equals */
    public static boolean a(Object[] first, Object[] second) {
        return InternalNano.equals(first, second);
    }

    /** hashCode */
    public static int a(Object[] array) {
        return InternalNano.hashCode(array);
    }
}
