// Stand-in for Firebase components' ComponentContainer (firebase-components): what a component's factory
// asks for its dependencies.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;
import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Provider<T> getProvider(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
