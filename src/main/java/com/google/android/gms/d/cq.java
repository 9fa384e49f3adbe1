/*
 * Holds a protobuf message with a 64-bit integer (field 1), a string (field 2), an int32 (field 3)
 * and three repeated nested messages: cr as field 4, cp as field 5 and ci as field 6. mergeFrom
 * sets the scalars so the last value wins, and appends each run of repeated records to the
 * matching array, building a fresh element per record. writeTo and computeSerializedSize visit the
 * fields in number order with the same null checks and skip null array elements, so the measured
 * size matches the bytes written.
 */
package com.google.android.gms.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class cq extends MessageNano {
    public Long a;
    public String b;
    public Integer c;
    /**
     * clear sets d, e and f to the shared empty arrays, yet every method still guards against
     * null, since the fields are public.
     */
    public cr[] d;
    public cp[] e;
    public ci[] f;

    public cq() {
        clear();
    }

    public cq clear() {
        a = null;
        b = null;
        c = null;
        d = cr.emptyArray();
        e = cp.emptyArray();
        f = ci.emptyArray();
        // -1 marks the cached serialized size stale so it is recomputed.
        cachedSize = -1;
        return this;
    }

    public cq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // End of input.
                    break;
                // Tag 8 is field 1 as a varint, read as a long to match output.writeInt64(1, longValue) in
                // the write method.
                case 8:
                    this.a = input.readInt64();
                    continue;
                case 18:
                    this.b = input.readString();
                    continue;
                case 24:
                    c = input.readInt32();
                    continue;
                case 34:
                    {
                        // Append the repeated entries to the existing array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i;
                        if (d == null) {
                            i = 0;
                        } else {
                            i = d.length;
                        }
                        // Example: d holds 1 cr and the input has a run of 2 tag 34 records;
                        // arrayLength is 2, newArray has 3 slots, slot 0 is copied, slot 1 is read
                        // in the loop and slot 2 after it.
                        cr[] newArray = new cr[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(d, 0, newArray, 0, i);
                        }
                        // Each record but the last is parsed into a new cr and followed by
                        // input.readTag() to consume the next tag. The last is left for the outer loop,
                        // so its tag read sees what follows the run.
                        for (; i < newArray.length - 1; i++) {
                            // Each record gets its own cr, so repeated records are appended,
                            // unlike a singular message field that merges into one instance.
                            newArray[i] = new cr();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new cr();
                        input.readMessage(newArray[i]);
                        d = newArray;
                        continue;
                    }
                case 42:
                    {
                        // Tag 42 is field 5, length-delimited; the same copy, read-ahead and
                        // last-record steps as for field 4 build the cp array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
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
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new cp();
                        input.readMessage(newArray[i]);
                        e = newArray;
                        continue;
                    }
                case 50:
                    {
                        // Tag 50 is field 6; each record becomes a new ci appended after any
                        // existing entries.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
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
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ci();
                        input.readMessage(newArray[i]);
                        f = newArray;
                        continue;
                    }
                default:
                    // Unknown fields are skipped and not stored; a false result stops parsing and
                    // returns the message as read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // i is used only by the field 6 loop; the field 4 and field 5 loops keep their own j.
        int i = 0;
        if (a != null) {
            output.writeInt64(1, a.longValue());
        }
        if (b != null) {
            output.writeString(2, b);
        }
        if (c != null) {
            output.writeInt32(3, c.intValue());
        }
        if (d != null && d.length > 0) {
            for (int j = 0; j < d.length; j++) {
                cr entry = d[j];
                // Null elements are skipped, so an array with holes is written as just its
                // non-null entries.
                if (entry != null) {
                    output.writeMessage(4, entry);
                }
            }
        }
        if (e != null && e.length > 0) {
            for (int j = 0; j < e.length; j++) {
                cp entry = e[j];
                if (entry != null) {
                    output.writeMessage(5, entry);
                }
            }
        }
        if (f != null && f.length > 0) {
            for (; i < f.length; i++) {
                ci entry = f[i];
                if (entry != null) {
                    output.writeMessage(6, entry);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if (a != null) {
            // computeInt64Size counts the tag plus the varint; for example a = 300 gives 1 tag
            // byte plus 2 value bytes, 3 in all.
            size += CodedOutputByteBufferNano.computeInt64Size(1, a.longValue());
        }
        if (b != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.c.intValue());
        }
        if (d != null && d.length > 0) {
            for (int j = 0; j < d.length; j++) {
                cr entry = d[j];
                if (entry != null) {
                    // computeMessageSize adds the tag, the length prefix and the entry's own
                    // serialized size, and computing that size caches it in the entry for the
                    // later writeMessage.
                    size += CodedOutputByteBufferNano.computeMessageSize(4, entry);
                }
            }
        }
        if (e != null && e.length > 0) {
            for (int j = 0; j < e.length; j++) {
                cp entry = e[j];
                if (entry != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, entry);
                }
            }
        }
        if (f != null && f.length > 0) {
            for (; i < f.length; i++) {
                ci entry = f[i];
                if (entry != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, entry);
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
                // InternalNano.equals treats null and empty arrays as equal and ignores null
                // elements; these array checks run only after all three scalars matched.
                if (!InternalNano.equals(d, other.d)) {
                    result = false;
                } else if (!InternalNano.equals(e, other.e)) {
                    result = false;
                } else if (!InternalNano.equals(f, other.f)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int hash = (getClass().getName().hashCode() + 527) * 31;
        // Long.hashCode folds the two 32-bit halves of a; the three arrays are mixed last, in
        // field order.
        int hashWithA = ((a == null ? 0 : a.hashCode()) + hash) * 31;
        return (((((b == null ? 0 : b.hashCode()) + hashWithA) * 31 + (c != null ? c.hashCode() : 0)) * 31
                + InternalNano.hashCode(d)) * 31
                + InternalNano.hashCode(e)) * 31 + InternalNano.hashCode(f);
    }
}
