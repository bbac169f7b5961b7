package unnamed;

import com.google.android.gms.tasks.Task;

/** The result of a completed Play services task; null when it failed or has not completed. */
public final class StringCodec {
    public static <T> T awaitResult(Task<T> task) {
        if (task.isComplete() && task.isSuccessful()) {
            return task.getResult();
        }
        return null;
    }
}
