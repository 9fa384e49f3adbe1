package com.google.android.gms.d;

/**
 * Message with an optional integer (field 1), string (field 2) and nested ck (field 3). A null
 * field is neither written nor counted in the size.
 */
public final class cm extends dw {
    private static volatile cm[] d;
    public Integer a;
    public String b;
    public ck c;

    public cm() {
        l_();
    }

    /**
     * Creates one shared zero-length array on first use. The volatile field and the second null
     * check under the lock keep every caller on the same instance.
     */
    public static cm[] a() {
        if (d == null) {
            synchronized (du.a) {
                if (d == null) {
                    d = new cm[0];
                }
            }
        }
        return d;
    }

    /**
     * Reads tags until zero, or until dz.a returns false for an unhandled tag, then returns this.
     * Scalar fields keep the last value seen.
     */
    public cm a(dn input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // End of input.
                    break;
                case 8:
                    this.a = input.g();
                    continue;
                case 18:
                    b = input.i();
                    continue;
                case 26:
                    // A repeated field 3 merges into the ck already held instead of replacing it.
                    if (c == null) {
                        c = new ck();
                    }
                    input.a(c);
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
            output.a(1, a.intValue());
        }
        if (b != null) {
            output.a(2, b);
        }
        if (c != null) {
            output.a(3, c);
        }
        super.a(output);
    }

    @Override
    public dw b(dn input) {
        return a(input);
    }

    @Override
    protected int c() {
        // Must stay in step with the write method: the same fields, the same null checks and the
        // same encodings.
        int size = super.c();
        if (a != null) {
            size += do_.c(1, a.intValue());
        }
        if (b != null) {
            size += do_.b(2, b);
        }
        return this.c != null ? size + do_.c(3, this.c) : size;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof cm)) {
                result = false;
            } else {
                cm other = (cm) o;
                if (a == null) {
                    if (other.a != null) {
                        return false;
                    }
                } else if (!a.equals(other.a)) {
                    return false;
                }
                if (b == null) {
                    if (other.b != null) {
                        return false;
                    }
                } else if (!b.equals(other.b)) {
                    return false;
                }
                if (c == null) {
                    if (other.c != null) {
                        result = false;
                    }
                } else if (!c.equals(other.c)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // 527 is 17 * 31. With every field null the result is (N + 527) * 29791, where N is the
        // class name's hash, wrapping on int overflow.
        int hash = (getClass().getName().hashCode() + 527) * 31;
        int hashWithA = ((a == null ? 0 : a.hashCode()) + hash) * 31;
        return ((b == null ? 0 : b.hashCode()) + hashWithA) * 31 + (c != null ? c.hashCode() : 0);
    }

    /**
     * Clears every field so the message writes nothing. Returns this for chaining.
     */
    public cm l_() {
        a = null;
        b = null;
        c = null;
        B = -1;
        return this;
    }
}
