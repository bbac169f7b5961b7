// Stand-in for Firebase encoders' ValueEncoder (firebase-encoders): encodes a value as a single value.
package com.google.firebase.encoders;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
