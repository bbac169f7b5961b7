// Stand-in for Firebase Sessions (firebase-sessions, an AAR): the sessions component, which tracks
// nothing here.
package com.google.firebase.sessions;

public class FirebaseSessions {
    static final FirebaseSessions INSTANCE = new FirebaseSessions();
}
