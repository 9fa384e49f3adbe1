// protobuf-nano's CodedOutputByteBufferNano under its obfuscated name (do_); hands on to the real one.
package com.google.android.gms.d;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class do_ {
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    final CodedOutputByteBufferNano out;

    public do_(byte[] buffer) {
        out = CodedOutputByteBufferNano.newInstance(buffer);
    }

    private interface Write {
        void run() throws IOException;
    }

    private static void write(Write write) throws dp {
        try {
            write.run();
        } catch (IOException e) {
            throw new dp(e);
        }
    }

    /** writeString */
    public void a(int field, String value) throws dp {
        write(() -> out.writeString(field, value));
    }

    /** writeInt32 */
    public void a(int field, int value) throws dp {
        write(() -> out.writeInt32(field, value));
    }

    /** writeBool */
    public void a(int field, boolean value) throws dp {
        write(() -> out.writeBool(field, value));
    }

    /** writeMessage */
    public void a(int field, dw message) throws dp {
        write(() -> {
            out.writeTag(field, WIRETYPE_LENGTH_DELIMITED);
            out.writeRawVarint32(message.d());
        });
        message.a(this);
    }

    /** writeInt64 */
    public void b(int field, long value) throws dp {
        write(() -> out.writeInt64(field, value));
    }

    /** computeStringSize */
    public static int b(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    /** computeBoolSize */
    public static int b(int field, boolean value) {
        return CodedOutputByteBufferNano.computeBoolSize(field, value);
    }

    /** computeStringSizeNoTag */
    public static int b(String value) {
        return CodedOutputByteBufferNano.computeStringSizeNoTag(value);
    }

    /** computeInt32Size */
    public static int c(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    /** computeMessageSize */
    public static int c(int field, dw message) {
        int size = message.d();
        return CodedOutputByteBufferNano.computeTagSize(field) + CodedOutputByteBufferNano.computeRawVarint32Size(size) + size;
    }

    /** computeInt64Size */
    public static int d(int field, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }
}
