// protobuf-nano's CodedInputByteBufferNano under its obfuscated name (dn); hands on to the real one.
// A malformed message surfaces as IllegalStateException, since its callers declare no IOException.
package com.google.android.gms.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;

public final class dn {
    final CodedInputByteBufferNano in;

    public dn(byte[] data) {
        in = CodedInputByteBufferNano.newInstance(data);
    }

    private interface Read<T> {
        T run() throws IOException;
    }

    private static <T> T read(Read<T> read) {
        try {
            return read.run();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** readTag */
    public int a() {
        return read(in::readTag);
    }

    /** readInt64 */
    public long f() {
        return read(in::readInt64);
    }

    /** readInt32 */
    public int g() {
        return read(in::readInt32);
    }

    /** readBool */
    public boolean h() {
        return read(in::readBool);
    }

    /** readString */
    public String i() {
        return read(in::readString);
    }

    /** readMessage */
    public void a(dw message) {
        int length = read(in::readRawVarint32);
        int limit = read(() -> in.pushLimit(length));
        message.b(this);
        read(() -> {
            in.checkLastTagWas(0);
            return null;
        });
        in.popLimit(limit);
    }
}
