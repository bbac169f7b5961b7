/*
 * Runs a Callable and settles a Play Services TaskCompletionSource with the outcome: the return
 * value becomes the result, an MlKitException is passed through unchanged, and any other Exception
 * is wrapped in a new MlKitException with an internal-error message.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class CallableTaskRunnable implements Runnable {
    public final Callable task;
    public final TaskCompletionSource completionSource;

    public CallableTaskRunnable(Callable callable, TaskCompletionSource taskCompletionSource) {
        this.task = callable;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        Object result;
        try {
            result = this.task.call();
        } catch (MlKitException mlKitException) {
            this.completionSource.setException(mlKitException);
            return;
        } catch (Exception exception) {
            TaskCompletionSource taskCompletionSource = this.completionSource;
            taskCompletionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", exception));
            return;
        }
        // Kept outside the try, so only failures from call() are routed to setException.
        this.completionSource.setResult(result);
    }
}
