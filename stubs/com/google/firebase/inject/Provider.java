// Stand-in for Firebase components' Provider (firebase-components): gives a value when asked.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
