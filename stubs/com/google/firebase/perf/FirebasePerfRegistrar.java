// Stand-in for Firebase Performance's registrar (firebase-perf, an AAR): a(container) makes the
// FirebasePerformance component.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;

public class FirebasePerfRegistrar {
    public static FirebasePerformance a(ComponentContainer container) {
        return new FirebasePerformance();
    }

    /** The early component's factory over its qualified UI executor: the same FirebasePerformance. */
    public static FirebasePerformance b(com.google.firebase.components.Qualified<?> uiExecutor, ComponentContainer container) {
        return a(container);
    }
}
