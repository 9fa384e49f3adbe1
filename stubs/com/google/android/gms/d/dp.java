// protobuf-nano's CodedOutputByteBufferNano.OutOfSpaceException under its obfuscated name (dp).
package com.google.android.gms.d;

import java.io.IOException;

public class dp extends IOException {
    public dp(IOException cause) {
        super(cause);
    }
}
