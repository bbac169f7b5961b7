package unnamed;

import android.content.Context;

/**
 * Work run once with the application context, posted through SwitchRunnable2's default case.
 */
public final class StartupTasks {
    public abstract static class Task {
        public abstract void run(Context context);

        public static void execute(Task task, Context context) {
            task.run(context);
        }
    }
}
