// Stand-in for Firebase encoders' ObjectEncoder (firebase-encoders): encodes a value as an object of fields.
package com.google.firebase.encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
