/*
 * Supplies, through Firebase's Provider interface, whatever the static FirebaseMessaging.m returns
 * on each get.
 */
package unnamed;

import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingProvider implements Provider {
    @Override
    public final Object get() {
        return FirebaseMessaging.m();
    }
}
