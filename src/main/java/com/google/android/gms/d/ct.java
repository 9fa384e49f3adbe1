/*
 * Holds a protobuf message of an int32 (field 1), two nested cy messages (fields 2 and 3) and a
 * bool (field 4), each null when unset. mergeFrom reads them by tag, merging repeated occurrences
 * of a nested field into the same cy. writeTo and computeSerializedSize emit and measure the set
 * fields in field order with matching null checks. equals compares field by field and hashCode
 * mixes the same fields, so equal messages hash alike.
 */
package com.google.android.gms.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ct extends MessageNano {
    private static volatile ct[] e;
    public Integer a;
    public cy b;
    /**
     * b and c share the type cy but are separate fields, so swapping them changes both the wire
     * bytes and equality.
     */
    public cy c;
    public Boolean d;

    public ct() {
        clear();
    }

    public static ct[] emptyArray() {
        if (e == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (e == null) {
                    e = new ct[0];
                }
            }
        }
        return e;
    }

    public ct mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // End of input.
                    break;
                case 8:
                    this.a = input.readInt32();
                    continue;
                case 18:
                    // An existing b is kept and merged into, so two field 2 records combine rather
                    // than the second replacing the first; field 3 works the same way with c.
                    if (b == null) {
                        b = new cy();
                    }
                    input.readMessage(b);
                    continue;
                case 26:
                    if (c == null) {
                        c = new cy();
                    }
                    input.readMessage(c);
                    continue;
                // Tag 32 is field 4 as a varint; readBool treats any nonzero value as true.
                case 32:
                    d = input.readBool();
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
        if (a != null) {
            output.writeInt32(1, a.intValue());
        }
        if (b != null) {
            output.writeMessage(2, b);
        }
        if (c != null) {
            output.writeMessage(3, c);
        }
        if (d != null) {
            output.writeBool(4, d.booleanValue());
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
            size += CodedOutputByteBufferNano.computeMessageSize(2, b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
        }
        // computeBoolSize adds 2 bytes here: 1 tag byte and 1 value byte.
        return d != null ? size + CodedOutputByteBufferNano.computeBoolSize(4, d.booleanValue()) : size;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof ct)) {
                result = false;
            } else {
                ct other = (ct) o;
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
                if (d == null) {
                    if (other.d != null) {
                        result = false;
                    }
                } else if (!d.equals(other.d)) {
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
        int hashWithB = ((b == null ? 0 : b.hashCode()) + hashWithA) * 31;
        // With every field null this is (H + 527) * 31 * 31 * 31 * 31, where H is the class name
        // hash and int overflow wraps.
        return ((c == null ? 0 : c.hashCode()) + hashWithB) * 31 + (d != null ? d.hashCode() : 0);
    }

    public ct clear() {
        a = null;
        b = null;
        c = null;
        d = null;
        // -1 marks the cached serialized size stale so it is recomputed.
        cachedSize = -1;
        return this;
    }
}
