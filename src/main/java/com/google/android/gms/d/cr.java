/*
 * Holds a protobuf message of two optional strings, field 1 (tag 10) and field 2 (tag 18), each
 * null when unset. mergeFrom keeps the last value seen for each, and writeTo and
 * computeSerializedSize emit and measure only the non-null ones, in field order. equals and
 * hashCode compare and mix both fields, with null treated as a distinct value.
 */
package com.google.android.gms.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class cr extends MessageNano {
    /**
     * Filled lazily by emptyArray under InternalNano.LAZY_INIT_LOCK; volatile so the unlocked
     * check sees a fully built array.
     */
    private static volatile cr[] c;
    public String a;
    public String b;

    public cr() {
        clear();
    }

    /**
     * One shared zero-length array, built once. cq.clear() uses it as the empty default for its field 4.
     */
    public static cr[] emptyArray() {
        if (c == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (c == null) {
                    c = new cr[0];
                }
            }
        }
        return c;
    }

    public cr mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // End of input.
                    break;
                case 10:
                    this.a = input.readString();
                    continue;
                case 18:
                    b = input.readString();
                    continue;
                default:
                    // Unknown fields are skipped and not stored; a false result ends parsing and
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
        if (a != null) {
            output.writeString(1, a);
        }
        if (b != null) {
            output.writeString(2, b);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (a != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, a);
        }
        // Example: b = "hi" adds 1 tag byte, 1 length byte and 2 UTF-8 bytes, 4 in all.
        return b != null ? size + CodedOutputByteBufferNano.computeStringSize(2, b) : size;
    }

    @Override
    public boolean equals(Object o) {
        // An empty string and null are different values here, so a set-but-empty field does not
        // equal an unset one.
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
        // With both fields null this is (H + 527) * 31 * 31, where H is the class name hash.
        return ((a == null ? 0 : a.hashCode()) + hash) * 31 + (b != null ? b.hashCode() : 0);
    }

    public cr clear() {
        a = null;
        b = null;
        // -1 forces the serialized size to be recomputed on the next request.
        cachedSize = -1;
        return this;
    }
}
