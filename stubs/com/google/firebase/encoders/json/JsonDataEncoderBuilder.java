// Stand-in for Firebase encoders' JsonDataEncoderBuilder (firebase-encoders-json, served only as an AAR):
// its default encoders, over the served firebase-encoders' contexts.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class JsonDataEncoderBuilder {
    private JsonDataEncoderBuilder() {
    }

    /** The fallback for an object of a type that has no encoder: it cannot be written. */
    public static void a(Object value, ObjectEncoderContext context) {
        throw new IllegalArgumentException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    /** A string is written as a JSON string. */
    public static void b(String value, ValueEncoderContext context) {
        try {
            context.add(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A boolean is written as a JSON boolean. */
    public static void c(Boolean value, ValueEncoderContext context) {
        try {
            context.add(value.booleanValue());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
