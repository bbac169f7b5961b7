package unnamed;

import java.util.concurrent.Executor;

/** WorkManager's serial task executor as ExecutorHolder hands it (written from it): it runs the library's tasks. */
public interface TaskExecutor extends Executor {
}
