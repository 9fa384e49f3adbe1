/*
 * Holds a protobuf message with an int32 restricted to 0 through 6 (field 1), a string (field 2),
 * a bool (field 3) and a repeated string (field 4). mergeFrom sets the scalars so the last value
 * wins and appends each run of field 4 entries to d. writeTo and computeSerializedSize emit and
 * measure the set fields in field order, skipping null array entries. The constructor calls clear,
 * which resets every field so the instance is empty before a first mergeFrom.
 */
package com.google.android.gms.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class cn extends MessageNano {
    public Integer a;
    public String b;
    public Boolean c;
    public String[] d;

    public cn() {
        clear();
    }

    public cn clear() {
        a = null;
        b = null;
        c = null;
        // d starts as WireFormatNano.EMPTY_STRING_ARRAY rather than null. The write and size loops
        // treat null and zero-length arrays alike.
        d = WireFormatNano.EMPTY_STRING_ARRAY;
        // -1 marks the cached serialized size as stale so it is recomputed on the next request.
        cachedSize = -1;
        return this;
    }

    public cn mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // End of input.
                    break;
                case 8:
                    {
                        // The varint is consumed even when the value is rejected, so the stream
                        // stays aligned; a rejected value such as 7 leaves a with whatever it held
                        // before.
                        int value = input.readInt32();
                        // Only values 0 to 6 are accepted; others are dropped.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.a = value;
                                continue;
                            default:
                                continue;
                        }
                    }
                case 18:
                    this.b = input.readString();
                    continue;
                // Tag 24 is field 3 as a varint; readBool reads it as a boolean.
                case 24:
                    c = input.readBool();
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
                        // getRepeatedFieldArrayLength counts the consecutive tag 34 records ahead
                        // and rewinds, so it is at least 1. Example: d already holds 2 strings and
                        // 3 records follow; newArray has 5 slots, slots 0 and 1 are copied, slots
                        // 2 and 3 are read in the loop and slot 4 after it.
                        String[] newArray = new String[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(d, 0, newArray, 0, i);
                        }
                        // Every entry but the last is followed by input.readTag() to consume the next
                        // tag. The last leaves that read to the outer loop, which then sees the
                        // tag after the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        d = newArray;
                        continue;
                    }
                default:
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
        if (a != null) {
            output.writeInt32(1, a.intValue());
        }
        if (b != null) {
            output.writeString(2, b);
        }
        if (c != null) {
            output.writeBool(3, c.booleanValue());
        }
        if (d != null && d.length > 0) {
            for (int i = 0; i < d.length; i++) {
                String s = d[i];
                // Null entries are skipped here and in computeSerializedSize, so they disappear
                // after a write and re-read.
                if (s != null) {
                    output.writeString(4, s);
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
            size += CodedOutputByteBufferNano.computeInt32Size(1, a.intValue());
        }
        if (b != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.c.booleanValue());
        }
        // Example: d = {"ab", null} counts 1 entry; computeStringSizeNoTag gives 3 bytes (1 length
        // byte plus 2 characters), and with the tag byte field 4 adds 4 bytes in total.
        if (d != null && d.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (; i < d.length; i++) {
                String s = d[i];
                if (s != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                }
            }
            // One tag byte per entry.
            size = size + dataSize + count * 1;
        }
        return size;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof cn)) {
                result = false;
            } else {
                cn other = (cn) o;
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
                // InternalNano.equals treats null and zero-length arrays as equal and ignores null
                // elements, which matches how writeTo emits d.
                if (!InternalNano.equals(d, other.d)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int hash = (getClass().getName().hashCode() + 527) * 31;
        // a.intValue() is the same value Integer.hashCode returns. InternalNano.hashCode gives
        // null and empty d the same hash, so the hash stays consistent with equals.
        int hashWithA = ((a == null ? 0 : a.intValue()) + hash) * 31;
        return (((b == null ? 0 : b.hashCode()) + hashWithA) * 31 + (c != null ? c.hashCode() : 0)) * 31
                + InternalNano.hashCode(d);
    }
}
