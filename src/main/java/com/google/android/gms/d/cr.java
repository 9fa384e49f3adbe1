package com.google.android.gms.d;

/**
 * Message with two optional strings, fields 1 and 2. A null field means the field is absent.
 */
public final class cr extends dw {
    private static volatile cr[] c;
    public String a;
    public String b;

    public cr() {
        n_();
    }

    /**
     * One shared zero-length array, built once. cq.a() uses it as the empty default for its field
     * 4.
     */
    public static cr[] a() {
        if (c == null) {
            synchronized (du.a) {
                if (c == null) {
                    c = new cr[0];
                }
            }
        }
        return c;
    }

    /**
     * A repeated tag overwrites the earlier string. If dz.a returns false for an unhandled tag,
     * parsing stops and returns this.
     */
    public cr a(dn input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // End of input.
                    break;
                case 10:
                    this.a = input.i();
                    continue;
                case 18:
                    b = input.i();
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
            output.a(2, b);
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
        return b != null ? size + do_.b(2, b) : size;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof cr)) {
                result = false;
            } else {
                cr other = (cr) o;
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
        // With a = "x" and b null: ((N + 527) * 31 + 120) * 31, since "x".hashCode() is 120.
        return ((a == null ? 0 : a.hashCode()) + hash) * 31 + (b != null ? b.hashCode() : 0);
    }

    public cr n_() {
        a = null;
        b = null;
        B = -1;
        return this;
    }
}
