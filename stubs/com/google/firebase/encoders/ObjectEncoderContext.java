// Stand-in for Firebase encoders' ObjectEncoderContext (firebase-encoders): the object being written.
package com.google.firebase.encoders;

public interface ObjectEncoderContext {
}
