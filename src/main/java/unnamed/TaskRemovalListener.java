/*
 * Completion callback that stops tracking a TaskCompletionSource in its TaskManager once the
 * watched Task finishes, whatever the outcome; the Task argument itself is not read.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRemovalListener implements OnCompleteListener {
    public final TaskManager taskManager;
    public final TaskCompletionSource taskSource;

    public TaskRemovalListener(TaskManager taskManager, TaskCompletionSource taskCompletionSource) {
        this.taskManager = taskManager;
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        TaskManager taskManager = this.taskManager;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        // Holding taskManager.lock keeps this removal from interleaving with other code that
        // synchronizes on the same lock to read or change pendingTasks.
        synchronized (taskManager.lock) {
            taskManager.pendingTasks.remove(taskCompletionSource);
        }
    }
}
