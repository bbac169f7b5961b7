// Stand-in for Firebase Messaging's FcmBroadcastProcessor (firebase-messaging): d is the step that, once the
// messaging service was reached by binding instead of being started, answers the result code of that fallback.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FcmBroadcastProcessor {
    /** The result code of a message delivered by binding after the service could not be started. */
    public static final int ERROR_ILLEGAL_STATE_EXCEPTION_FALLBACK_TO_BIND = 403;

    private FcmBroadcastProcessor() {
    }

    public static Integer d(Task task) {
        return ERROR_ILLEGAL_STATE_EXCEPTION_FALLBACK_TO_BIND;
    }
}
