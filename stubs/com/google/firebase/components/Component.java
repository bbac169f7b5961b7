// Stand-in for Firebase components' Component (firebase-components): a type and the factory that makes
// it. a is the factory of a component made of a given instance: it hands that instance back.
package com.google.firebase.components;

public final class Component<T> {
    final Class<T> type;
    final ComponentFactory<T> factory;

    public Component(Class<T> type, ComponentFactory<T> factory) {
        this.type = type;
        this.factory = factory;
    }

    public static Object a(Object instance, ComponentContainer container) {
        return instance;
    }
}
