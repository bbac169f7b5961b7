/*
 * Function object that builds WorkManager's scheduler list from a context, configuration, task
 * executor, database, trackers and processor. It creates a SystemJobScheduler, enables
 * SystemJobService and logs that step. It then returns the job scheduler followed by a
 * GreedyScheduler.
 */
package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 6, the name createSchedulers and its JVM signature on WorkManagerImplExt identify
 * the function this object refers to.
 */
internal object CreateSchedulersFunction : FunctionReferenceImpl(
    6,
    WorkManagerImplExt::class.java,
    "createSchedulers",
    "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;",
    1
), (Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor) -> Any? {

    override fun invoke(
        p0: Context,
        p1: Configuration,
        p2: TaskExecutor,
        p3: WorkDatabase,
        p4: Trackers,
        p5: Processor
    ): Any? {
        val backgroundScheduler = SystemJobScheduler(p0, p3, p1)
        // enable the job service before it gets scheduled
        PackageManagerHelper.setComponentEnabled(p0, SystemJobService::class.java, true)
        Logger4.get().debug(Logger4.tagWithPrefix("Schedulers"), "Created SystemJobScheduler and enabled SystemJobService")
        // The GreedyScheduler launches work through a WorkLauncher that is built from the same
        // processor and task executor.
        return listOf<WorkScheduler>(backgroundScheduler, GreedyScheduler(p0, p1, p4, p5, WorkLauncher(p5, p2), p2))
    }
}
