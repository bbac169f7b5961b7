// Stand-in for Firebase components' ComponentFactory (firebase-components): makes a component from its container.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
