/*
 * Holds no fields: reading consumes its encoding and keeps nothing, and one zero-length array
 * serves as the empty value wherever a list of these is needed.
 */
package com.google.android.gms.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A message its siblings nest, whose fields the code never reads: every field is skipped when
 * merging, and nothing is written.
 */
public final class cv extends MessageNano {
    private static final cv[] EMPTY = new cv[0];

    /** The shared empty array the repeated fields start from. */
    public static cv[] emptyArray() {
        return EMPTY;
    }

    @Override
    public cv mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // The loop ends at tag 0, the input's end, or when parseUnknownField meets an end-group
        // tag and returns false.
        for (int tag = input.readTag(); tag != 0 && WireFormatNano.parseUnknownField(input, tag);
                tag = input.readTag()) {
            // skipped
        }
        return this;
    }
}
