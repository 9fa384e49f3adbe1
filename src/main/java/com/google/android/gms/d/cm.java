/*
 * Holds one protobuf message with three optional fields, each null when unset: an int32 as field
 * 1, a string as field 2 and a nested ck message as field 3. mergeFrom reads the wire format tag
 * by tag into these fields. writeTo and computeSerializedSize walk the same fields in the same
 * order with the same null checks, so the size reported matches the bytes written.
 */
package com.google.android.gms.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class cm extends MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray; volatile so the unlocked null check in
     * emptyArray sees a fully published array.
     */
    private static volatile cm[] d;
    public Integer a;
    public String b;
    public ck c;

    public cm() {
        clear();
    }

    public static cm[] emptyArray() {
        if (d == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (d == null) {
                    d = new cm[0];
                }
            }
        }
        return d;
    }

    public cm mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // End of input.
                    break;
                // Each tag is the field number shifted left three bits plus the wire type: 8 is
                // field 1 as a varint, 18 is field 2 length-delimited and 26 is field 3
                // length-delimited. A repeated scalar field overwrites the earlier value.
                case 8:
                    this.a = input.readInt32();
                    continue;
                case 18:
                    b = input.readString();
                    continue;
                case 26:
                    // An existing c is kept and merged into, so a second field 3 record combines
                    // with the first instead of replacing it.
                    if (c == null) {
                        c = new ck();
                    }
                    input.readMessage(c);
                    continue;
                default:
                    // Unknown fields are skipped without being stored; a false result stops
                    // parsing and returns what was read so far.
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
            output.writeMessage(3, c);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (a != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, a.intValue());
        }
        if (b != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, b);
        }
        return this.c != null ? size + CodedOutputByteBufferNano.computeMessageSize(3, this.c) : size;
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
        // Mixing starts from the class name hash plus 527 and multiplies by 31 per field, with int
        // wraparound; with every field null the result is (H + 527) * 31 * 31 * 31, where H is the
        // class name hash.
        int hash = (getClass().getName().hashCode() + 527) * 31;
        int hashWithA = ((a == null ? 0 : a.hashCode()) + hash) * 31;
        return ((b == null ? 0 : b.hashCode()) + hashWithA) * 31 + (c != null ? c.hashCode() : 0);
    }

    public cm clear() {
        a = null;
        b = null;
        c = null;
        // -1 marks the cached serialized size as unknown so it is recomputed after the fields
        // change.
        cachedSize = -1;
        return this;
    }
}
