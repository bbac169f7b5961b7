// Stand-in for Firebase encoders' Encoder (firebase-encoders): writes a value into an encoding context.
package com.google.firebase.encoders;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context);
}
