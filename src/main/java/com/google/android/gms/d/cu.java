/*
 * Holds a protobuf message whose field 1 is a repeated nested cv message, followed by a string
 * (field 2), two 64-bit integers (fields 3 and 4) and an int32 (field 5). mergeFrom appends each
 * run of field 1 records to a as new cv objects and sets the scalars so the last value wins.
 * writeTo and computeSerializedSize handle field 1 first, then the scalars in number order,
 * skipping nulls. equals checks the array before the scalars.
 */
package com.google.android.gms.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class cu extends MessageNano {
    /**
     * Built lazily by emptyArray under InternalNano.LAZY_INIT_LOCK; volatile so the unlocked check
     * sees a fully built array.
     */
    private static volatile cu[] f;
    /**
     * clear sets a to the shared empty cv array rather than null, though every method still guards
     * against null.
     */
    public cv[] a;
    public String b;
    public Long c;
    public Long d;
    public Integer e;

    public cu() {
        clear();
    }

    public static cu[] emptyArray() {
        if (f == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (f == null) {
                    f = new cu[0];
                }
            }
        }
        return f;
    }

    public cu mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // End of input.
                    break;
                case 10:
                    {
                        // Append the repeated entries to the existing array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i;
                        if (this.a == null) {
                            i = 0;
                        } else {
                            i = this.a.length;
                        }
                        // Example: a is empty from clear and a run of 3 tag 10 records follows; i
                        // is 0 so nothing is copied, slots 0 and 1 are read in the loop and slot 2
                        // after it.
                        cv[] newArray = new cv[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.a, 0, newArray, 0, i);
                        }
                        // All records but the last consume the following tag with input.readTag(). The
                        // outer loop reads the tag after the last one.
                        for (; i < newArray.length - 1; i++) {
                            // Each record gets a fresh cv, so records are appended rather than
                            // merged into existing entries.
                            newArray[i] = new cv();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new cv();
                        input.readMessage(newArray[i]);
                        this.a = newArray;
                        continue;
                    }
                case 18:
                    this.b = input.readString();
                    continue;
                // Fields 3 and 4 are read with input.readInt64(), written with output.writeInt64 and
                // sized with computeInt64Size, so all three must change together.
                case 24:
                    c = input.readInt64();
                    continue;
                case 32:
                    d = input.readInt64();
                    continue;
                // Tag 40 is field 5 as a varint.
                case 40:
                    e = input.readInt32();
                    continue;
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
        if (a != null && a.length > 0) {
            for (int i = 0; i < a.length; i++) {
                cv entry = a[i];
                // Null entries are skipped here and in computeSerializedSize, so the two stay in
                // step and holes vanish on the wire.
                if (entry != null) {
                    output.writeMessage(1, entry);
                }
            }
        }
        if (b != null) {
            output.writeString(2, b);
        }
        if (c != null) {
            output.writeInt64(3, c.longValue());
        }
        if (d != null) {
            output.writeInt64(4, d.longValue());
        }
        if (e != null) {
            output.writeInt32(5, e.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (a != null && a.length > 0) {
            for (int i = 0; i < a.length; i++) {
                cv entry = a[i];
                if (entry != null) {
                    // computeMessageSize adds the tag, the length prefix and the entry's own
                    // serialized size.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, entry);
                }
            }
        }
        if (b != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.c.longValue());
        }
        if (d != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, d.longValue());
        }
        // Example: e = -1 is sign-extended to a 10-byte varint, so computeInt32Size gives 11 bytes
        // with the tag.
        return e != null ? size + CodedOutputByteBufferNano.computeInt32Size(5, e.intValue()) : size;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof cu)) {
                result = false;
            } else {
                cu other = (cu) o;
                // InternalNano.equals treats null and empty arrays as equal and ignores null
                // elements; the scalar fields are compared only when the arrays match.
                if (!InternalNano.equals(a, other.a)) {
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
        // InternalNano.hashCode(a) enters right after the class-name term, keeping the hash in field order.
        int hash = ((getClass().getName().hashCode() + 527) * 31 + InternalNano.hashCode(a)) * 31;
        int hashWithB = ((b == null ? 0 : b.hashCode()) + hash) * 31;
        int hashWithC = ((c == null ? 0 : c.hashCode()) + hashWithB) * 31;
        return ((d == null ? 0 : d.hashCode()) + hashWithC) * 31 + (e != null ? e.hashCode() : 0);
    }

    public cu clear() {
        a = cv.emptyArray();
        b = null;
        c = null;
        d = null;
        e = null;
        // -1 forces the serialized size to be recomputed on the next request.
        cachedSize = -1;
        return this;
    }
}
