package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * WorkManager's GreedyScheduler: starts each work at once in this process, unless the
 * processor already runs it; cancelling stops it.
 */
public final class GreedyScheduler implements WorkScheduler {
    public final Context context;
    public final Configuration configuration;
    public final Trackers trackers;
    public final Processor processor;
    public final WorkLauncher launcher;
    public final TaskExecutor taskExecutor;

    public GreedyScheduler(Context context, Configuration configuration, Trackers trackers, Processor processor, WorkLauncher launcher, TaskExecutor taskExecutor) {
        this.context = context;
        this.configuration = configuration;
        this.trackers = trackers;
        this.processor = processor;
        this.launcher = launcher;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void schedule(WorkSpec workSpec) {
        if (!processor.isEnqueued(workSpec.id)) {
            launcher.startWork(workSpec);
        }
    }

    @Override
    public void cancel(String workSpecId) {
        launcher.stopWork(workSpecId);
    }
}
