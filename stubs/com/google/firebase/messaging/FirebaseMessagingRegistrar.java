// Stand-in for Firebase Messaging's registrar (firebase-messaging, an AAR): `a` makes the
// FirebaseMessaging component, the one instance of this stand-in.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebaseMessagingRegistrar {
    public static FirebaseMessaging a(Qualified<?> transportFactory, ComponentContainer container) {
        return FirebaseMessaging.getInstance();
    }
}
