// Stand-in for Firebase Sessions' SessionEvent (firebase-sessions): one session event to send.
package com.google.firebase.sessions;

public class SessionEvent {
}
