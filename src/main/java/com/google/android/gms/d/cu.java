package com.google.android.gms.d;

/**
 * Message with repeated cv records (1), a string (2), two longs (3 and 4) and an integer (5).
 */
public final class cu extends dw {
    private static volatile cu[] f;
    public cv[] a;
    public String b;
    public Long c;
    public Long d;
    public Integer e;

    public cu() {
        p_();
    }

    public static cu[] a() {
        if (f == null) {
            synchronized (du.a) {
                if (f == null) {
                    f = new cu[0];
                }
            }
        }
        return f;
    }

    public cu a(dn input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // End of input.
                    break;
                case 10:
                    {
                        // Append the repeated entries to the existing array.
                        int arrayLength = dz.b(input, 10);
                        int i;
                        if (this.a == null) {
                            i = 0;
                        } else {
                            i = this.a.length;
                        }
                        // i is the count already held. With none held and 4 arriving, newArray has
                        // 4 slots filled from index 0.
                        cv[] newArray = new cv[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.a, 0, newArray, 0, i);
                        }
                        // All records but the last consume the following tag with input.a(). The
                        // outer loop reads the tag after the last one.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new cv();
                            input.a(newArray[i]);
                            input.a();
                        }
                        newArray[i] = new cv();
                        input.a(newArray[i]);
                        this.a = newArray;
                        continue;
                    }
                case 18:
                    this.b = input.i();
                    continue;
                // Fields 3 and 4 are read with input.f(), written with output.b and sized with
                // do_.d, so all three must change together.
                case 24:
                    c = input.f();
                    continue;
                case 32:
                    d = input.f();
                    continue;
                case 40:
                    e = input.g();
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
        // Repeated records are written first, in array order, and null entries are skipped.
        if (a != null && a.length > 0) {
            for (int i = 0; i < a.length; i++) {
                cv entry = a[i];
                if (entry != null) {
                    output.a(1, entry);
                }
            }
        }
        if (b != null) {
            output.a(2, b);
        }
        if (c != null) {
            output.b(3, c.longValue());
        }
        if (d != null) {
            output.b(4, d.longValue());
        }
        if (e != null) {
            output.a(5, e.intValue());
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
        if (a != null && a.length > 0) {
            for (int i = 0; i < a.length; i++) {
                cv entry = a[i];
                if (entry != null) {
                    size += do_.c(1, entry);
                }
            }
        }
        if (b != null) {
            size += do_.b(2, b);
        }
        if (this.c != null) {
            size += do_.d(3, this.c.longValue());
        }
        if (d != null) {
            size += do_.d(4, d.longValue());
        }
        return e != null ? size + do_.c(5, e.intValue()) : size;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof cu)) {
                result = false;
            } else {
                cu other = (cu) o;
                // The array check comes first. When it fails, the scalar fields are not compared.
                if (!du.a(a, other.a)) {
                    result = false;
                } else {
                    if (b == null) {
                        if (other.b != null) {
                            return false;
                        }
                    } else if (!b.equals(other.b)) {
                        return false;
                    }
                    if (c == null) {
                        if (other.c != null) {
                            return false;
                        }
                    } else if (!c.equals(other.c)) {
                        return false;
                    }
                    if (d == null) {
                        if (other.d != null) {
                            return false;
                        }
                    } else if (!d.equals(other.d)) {
                        return false;
                    }
                    if (e == null) {
                        if (other.e != null) {
                            result = false;
                        }
                    } else if (!e.equals(other.e)) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // du.a(a) enters right after the class-name term, keeping the hash in field order.
        int hash = ((getClass().getName().hashCode() + 527) * 31 + du.a(a)) * 31;
        int hashWithB = ((b == null ? 0 : b.hashCode()) + hash) * 31;
        int hashWithC = ((c == null ? 0 : c.hashCode()) + hashWithB) * 31;
        return ((d == null ? 0 : d.hashCode()) + hashWithC) * 31 + (e != null ? e.hashCode() : 0);
    }

    public cu p_() {
        // a resets to the shared empty cv array rather than null. Parsing replaces that array
        // instead of filling it, so sharing it is harmless.
        a = cv.a();
        b = null;
        c = null;
        d = null;
        e = null;
        B = -1;
        return this;
    }
}
