package com.google.android.gms.d;

/**
 * Message with an optional long (1), string (2) and integer (3), and repeated cr (4), cp (5) and
 * ci (6) records.
 */
public final class cq extends dw {
    public Long a;
    public String b;
    public Integer c;
    public cr[] d;
    public cp[] e;
    public ci[] f;

    public cq() {
        a();
    }

    /**
     * Repeated fields reset to each type's shared zero-length array, not null. Sharing is harmless
     * because parsing always builds a new array instead of writing into the old one.
     */
    public cq a() {
        a = null;
        b = null;
        c = null;
        d = cr.a();
        e = cp.a();
        f = ci.a();
        B = -1;
        return this;
    }

    public cq a(dn input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // End of input.
                    break;
                // Tag 8 is field 1 as a varint, read as a long to match output.b(1, longValue) in
                // the write method.
                case 8:
                    this.a = input.f();
                    continue;
                case 18:
                    this.b = input.i();
                    continue;
                case 24:
                    c = input.g();
                    continue;
                case 34:
                    {
                        // Append the repeated entries to the existing array.
                        int arrayLength = dz.b(input, 34);
                        int i;
                        if (d == null) {
                            i = 0;
                        } else {
                            i = d.length;
                        }
                        // With one cr held and two arriving, newArray has 3 slots and the old
                        // entry stays at index 0.
                        cr[] newArray = new cr[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(d, 0, newArray, 0, i);
                        }
                        // Each record but the last is parsed into a new cr and followed by
                        // input.a() to consume the next tag. The last is left for the outer loop,
                        // so its tag read sees what follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new cr();
                            input.a(newArray[i]);
                            input.a();
                        }
                        newArray[i] = new cr();
                        input.a(newArray[i]);
                        d = newArray;
                        continue;
                    }
                case 42:
                    {
                        // Same append scheme as field 4, for cp records under tag 42.
                        int arrayLength = dz.b(input, 42);
                        int i;
                        if (e == null) {
                            i = 0;
                        } else {
                            i = e.length;
                        }
                        cp[] newArray = new cp[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(e, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new cp();
                            input.a(newArray[i]);
                            input.a();
                        }
                        newArray[i] = new cp();
                        input.a(newArray[i]);
                        e = newArray;
                        continue;
                    }
                case 50:
                    {
                        // Same append scheme as field 4, for ci records under tag 50.
                        int arrayLength = dz.b(input, 50);
                        int i;
                        if (f == null) {
                            i = 0;
                        } else {
                            i = f.length;
                        }
                        ci[] newArray = new ci[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(f, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ci();
                            input.a(newArray[i]);
                            input.a();
                        }
                        newArray[i] = new ci();
                        input.a(newArray[i]);
                        f = newArray;
                        continue;
                    }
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
        // i is used only by the field 6 loop; the loops for d and e use their own j.
        int i = 0;
        if (a != null) {
            output.b(1, a.longValue());
        }
        if (b != null) {
            output.a(2, b);
        }
        if (c != null) {
            output.a(3, c.intValue());
        }
        // Null array entries are skipped, so their positions are lost on a round trip.
        if (d != null && d.length > 0) {
            for (int j = 0; j < d.length; j++) {
                cr entry = d[j];
                if (entry != null) {
                    output.a(4, entry);
                }
            }
        }
        if (e != null && e.length > 0) {
            for (int j = 0; j < e.length; j++) {
                cp entry = e[j];
                if (entry != null) {
                    output.a(5, entry);
                }
            }
        }
        if (f != null && f.length > 0) {
            for (; i < f.length; i++) {
                ci entry = f[i];
                if (entry != null) {
                    output.a(6, entry);
                }
            }
        }
        super.a(output);
    }

    @Override
    public dw b(dn input) {
        return a(input);
    }

    @Override
    protected int c() {
        int i = 0;
        int size = super.c();
        if (a != null) {
            // Each field here must use the same encoding as the write method. A long measured as
            // an int would give the wrong size.
            size += do_.d(1, a.longValue());
        }
        if (b != null) {
            size += do_.b(2, b);
        }
        if (this.c != null) {
            size += do_.c(3, this.c.intValue());
        }
        if (d != null && d.length > 0) {
            for (int j = 0; j < d.length; j++) {
                cr entry = d[j];
                if (entry != null) {
                    size += do_.c(4, entry);
                }
            }
        }
        if (e != null && e.length > 0) {
            for (int j = 0; j < e.length; j++) {
                cp entry = e[j];
                if (entry != null) {
                    size += do_.c(5, entry);
                }
            }
        }
        if (f != null && f.length > 0) {
            for (; i < f.length; i++) {
                ci entry = f[i];
                if (entry != null) {
                    size += do_.c(6, entry);
                }
            }
        }
        return size;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof cq)) {
                result = false;
            } else {
                cq other = (cq) o;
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
                        return false;
                    }
                } else if (!c.equals(other.c)) {
                    return false;
                }
                // Scalars are compared first and return at once. The three arrays are then checked
                // in order, and the first mismatch decides.
                if (!du.a(d, other.d)) {
                    result = false;
                } else if (!du.a(e, other.e)) {
                    result = false;
                } else if (!du.a(f, other.f)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int hash = (getClass().getName().hashCode() + 527) * 31;
        int hashWithA = ((a == null ? 0 : a.hashCode()) + hash) * 31;
        // Terms follow field order. Reordering them changes the hash values but not which messages
        // compare equal.
        return (((((b == null ? 0 : b.hashCode()) + hashWithA) * 31 + (c != null ? c.hashCode() : 0)) * 31 + du.a(d)) * 31
                + du.a(e)) * 31 + du.a(f);
    }
}
