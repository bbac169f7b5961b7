// Stand-in for Firebase components' Deferred (firebase-components): a value that may come later; its handler is
// given the value's provider once it is there.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
