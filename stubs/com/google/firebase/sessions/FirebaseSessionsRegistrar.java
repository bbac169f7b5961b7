// Stand-in for Firebase Sessions' registrar (firebase-sessions, an AAR): session tracking is not rebuilt
// here, so its component factories a, d and f each give the one FirebaseSessions, which records nothing.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public class FirebaseSessionsRegistrar {
    public static FirebaseSessions a(ComponentContainer container) {
        return FirebaseSessions.INSTANCE;
    }

    public static FirebaseSessions d(ComponentContainer container) {
        return FirebaseSessions.INSTANCE;
    }

    public static FirebaseSessions f(ComponentContainer container) {
        return FirebaseSessions.INSTANCE;
    }
}
