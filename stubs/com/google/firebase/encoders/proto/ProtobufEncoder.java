// Stand-in for Firebase encoders' ProtobufEncoder (firebase-encoders-proto): its builder's default encoder.
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.ObjectEncoderContext;

public final class ProtobufEncoder {
    private ProtobufEncoder() {
    }

    public static final class Builder {
        private Builder() {
        }

        /** The fallback for an object of a type that has no encoder: it cannot be written. */
        public static void a(Object value, ObjectEncoderContext context) {
            throw new IllegalArgumentException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
