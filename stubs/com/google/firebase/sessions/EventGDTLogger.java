// Stand-in for Firebase Sessions' EventGDTLogger (firebase-sessions): there is no transport backend, so
// encoding an event for it gives nothing. a is the name that the code calls.
package com.google.firebase.sessions;

public class EventGDTLogger {
    public static byte[] a(EventGDTLogger logger, SessionEvent event) {
        return new byte[0];
    }
}
