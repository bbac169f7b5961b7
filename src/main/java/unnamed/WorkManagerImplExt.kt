package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** WorkManager's WorkManagerImpl extensions: the schedulers that a work manager is made with. */
object WorkManagerImplExt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createSchedulers(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        workDatabase: WorkDatabase,
        trackers: Trackers,
        processor: Processor
    ): List<WorkScheduler> =
        CreateSchedulersFunction(context, configuration, taskExecutor, workDatabase, trackers, processor) as List<WorkScheduler>
}
