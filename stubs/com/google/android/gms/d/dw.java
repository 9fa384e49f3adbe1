// The name Play services' generated code calls protobuf-nano's MessageNano by (obfuscated dw): a
// message that writes (a), merges (b) and sizes (c) itself; B is the cached size.
package com.google.android.gms.d;

public abstract class dw {
    protected volatile int B = -1;

    /** writeTo: the fields of the base message are none. */
    public void a(do_ output) throws dp {
    }

    /** mergeFrom */
    public abstract dw b(dn input);

    /** computeSerializedSize */
    protected int c() {
        return 0;
    }

    /** getSerializedSize */
    public int d() {
        B = c();
        return B;
    }
}
