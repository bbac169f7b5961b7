// Stand-in for Firebase encoders' ValueEncoderContext (firebase-encoders): the single value being written.
package com.google.firebase.encoders;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value);

    ValueEncoderContext add(boolean value);
}
