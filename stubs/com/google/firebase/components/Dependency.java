// Stand-in for Firebase components' Dependency (firebase-components): a type that a component needs
// from its container.
package com.google.firebase.components;

public final class Dependency {
    final Class<?> anInterface;

    private Dependency(Class<?> anInterface) {
        this.anInterface = anInterface;
    }

    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface);
    }
}
