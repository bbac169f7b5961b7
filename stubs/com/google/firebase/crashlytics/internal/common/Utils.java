// Stand-in for Firebase Crashlytics' Utils: only b, the continuation that hands a task's outcome on to a source.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Utils {
    private Utils() {
    }

    /** The task's result, or its error, becomes the source's, unless the source has one already. */
    @SuppressWarnings("unchecked")
    public static Object b(TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
