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

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    /** Makes a component: its type, the dependencies that it declares and its factory. */
    public static final class Builder<T> {
        private final Class<T> type;
        private final java.util.Set<Dependency> dependencies = new java.util.HashSet<>();
        private ComponentFactory<T> factory;

        Builder(Class<T> type) {
            this.type = type;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(type, factory);
        }
    }
}
