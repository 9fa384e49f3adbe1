/*
 * Holds a two-field protobuf message, each field null when unset: a string as field 1 (tag 10) and
 * a bool as field 2 (tag 16). mergeFrom parses into them, and writeTo and computeSerializedSize
 * emit and measure only the fields that are set. emptyArray supplies the shared zero-length array
 * that cq.clear() uses as the default for its field 5.
 */
package com.google.android.gms.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class cp extends MessageNano {
    /**
     * Built lazily in emptyArray under InternalNano.LAZY_INIT_LOCK; volatile so the check outside
     * the lock sees a fully built array.
     */
    private static volatile cp[] c;
    public String a;
    public Boolean b;

    public cp() {
        clear();
    }

    public static cp[] emptyArray() {
        if (c == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (c == null) {
                    c = new cp[0];
                }
            }
        }
        return c;
    }

    public cp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // End of input.
                    break;
                case 10:
                    this.a = input.readString();
                    continue;
                case 16:
                    b = input.readBool();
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
            output.writeBool(2, b.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (a != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, a);
        }
        // The boolean's size must use the same encoding as output.writeBool(2, ...) in the write
        // method.
        return b != null ? size + CodedOutputByteBufferNano.computeBoolSize(2, b.booleanValue()) : size;
    }

    @Override
    public boolean equals(Object o) {
        // A null field only equals a null field, so an unset b differs from b set to false.
        boolean result = true;
        if (o != this) {
            if (!(o instanceof cp)) {
                result = false;
            } else {
                cp other = (cp) o;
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

    public cp clear() {
        a = null;
        b = null;
        // -1 makes the next size request recompute instead of reusing a stale value.
        cachedSize = -1;
        return this;
    }
}
