// Stand-in for Firebase components' ComponentRuntime (firebase-components): the container of the
// registered components; each is made once, by its factory, on first get. a makes one component.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComponentRuntime implements ComponentContainer {
    private final Map<Class<?>, Component<?>> components = new HashMap<>();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public ComponentRuntime(List<Component<?>> components) {
        for (Component<?> component : components) {
            this.components.put(component.type, component);
        }
    }

    public static Object a(ComponentRuntime runtime, Component component) {
        return component.factory.create(runtime);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        if (!instances.containsKey(type)) {
            Component<?> component = components.get(type);
            instances.put(type, component == null ? null : a(this, component));
        }
        return (T) instances.get(type);
    }

    @Override
    public <T> Provider<T> getProvider(Class<T> type) {
        return () -> get(type);
    }

    @Override
    public <T> Set<T> setOf(Class<T> type) {
        Set<T> set = new HashSet<>();
        T instance = get(type);
        if (instance != null) {
            set.add(instance);
        }
        return set;
    }
}
