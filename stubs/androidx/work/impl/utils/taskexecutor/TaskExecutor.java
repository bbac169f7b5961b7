// Stand-in for WorkManager's TaskExecutor (work-runtime): runs the library's tasks on its task thread; its
// dispatcher is that thread as a coroutine dispatcher.
package androidx.work.impl.utils.taskexecutor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public interface TaskExecutor {
    void executeOnTaskThread(Runnable runnable);

    default CoroutineDispatcher getDispatcher() {
        return ExecutorsKt.from(this::executeOnTaskThread);
    }
}
