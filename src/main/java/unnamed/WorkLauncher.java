package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager's WorkLauncher: starts and stops works on the processor, from the task thread. */
public final class WorkLauncher {
    public final Processor processor;
    public final TaskExecutor taskExecutor;

    public WorkLauncher(Processor processor, TaskExecutor taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
    }

    public void startWork(WorkSpec workSpec) {
        taskExecutor.executeOnTaskThread(() -> processor.startWork(workSpec));
    }

    public void stopWork(String id) {
        taskExecutor.executeOnTaskThread(() -> processor.stopWork(id));
    }
}
