// Stand-in for Firebase Crashlytics' SessionReportingCoordinator (firebase-crashlytics): only the
// report-send continuation `a` that the code calls, under its short name.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
    /** The send task's continuation: whether the reports went out. */
    public static Object a(SessionReportingCoordinator coordinator, Task task) {
        return task.isSuccessful();
    }
}
