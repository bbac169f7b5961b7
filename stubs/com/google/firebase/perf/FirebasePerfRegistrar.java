// Stand-in for Firebase Performance's registrar (firebase-perf, an AAR): a(container) makes the
// FirebasePerformance component.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;

public class FirebasePerfRegistrar {
    public static FirebasePerformance a(ComponentContainer container) {
        return new FirebasePerformance();
    }
}
