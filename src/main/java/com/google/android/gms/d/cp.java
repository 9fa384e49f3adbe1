package com.google.android.gms.d;

/**
 * Message with an optional string (field 1) and boolean (field 2).
 */
public final class cp extends dw {
    private static volatile cp[] c;
    public String a;
    public Boolean b;

    public cp() {
        m_();
    }

    /**
     * Shared zero-length array, created once under the lock. The volatile field makes the double
     * null check valid.
     */
    public static cp[] a() {
        if (c == null) {
            synchronized (du.a) {
                if (c == null) {
                    c = new cp[0];
                }
            }
        }
        return c;
    }

    public cp a(dn input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // End of input.
                    break;
                case 10:
                    this.a = input.i();
                    continue;
                // Tag 16 is field 2 as a varint, matching the boolean written under field 2.
                case 16:
                    b = input.h();
                    continue;
                default:
                    if (!dz.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public void a(do_ output) throws dp {
        if (a != null) {
            output.a(1, a);
        }
        if (b != null) {
            output.a(2, b.booleanValue());
        }
        super.a(output);
    }

    @Override
    public dw b(dn input) {
        return a(input);
    }

    @Override
    protected int c() {
        int size = super.c();
        if (a != null) {
            size += do_.b(1, a);
        }
        // The boolean's size must use the same encoding as output.a(2, ...) in the write method.
        return b != null ? size + do_.b(2, b.booleanValue()) : size;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof cp)) {
                result = false;
            } else {
                cp other = (cp) o;
                if (a == null) {
                    if (other.a != null) {
                        return false;
                    }
                } else if (!a.equals(other.a)) {
                    return false;
                }
                if (b == null) {
                    if (other.b != null) {
                        result = false;
                    }
                } else if (!b.equals(other.b)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int hash = (getClass().getName().hashCode() + 527) * 31;
        // With both fields null the result is (N + 527) * 961, N being the class name's hash.
        return ((a == null ? 0 : a.hashCode()) + hash) * 31 + (b != null ? b.hashCode() : 0);
    }

    public cp m_() {
        a = null;
        b = null;
        B = -1;
        return this;
    }
}
