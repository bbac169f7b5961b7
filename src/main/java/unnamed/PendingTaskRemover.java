package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A custom completion listener that removes the specified task completion source
 * from its owner's pending tasks when the task finishes (either successfully or with an error).
 */
public final class PendingTaskRemover implements OnCompleteListener {

    public final TaskManager owner;

    public final TaskCompletionSource completionSource;

    public PendingTaskRemover(TaskManager owner, TaskCompletionSource completionSource) {
        this.owner = owner;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        final TaskManager owner = this.owner;
        final TaskCompletionSource completionSource = this.completionSource;
        synchronized (owner.lock) {
            owner.pendingTasks.remove(completionSource);
        }
    }
}
