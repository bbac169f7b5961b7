package unnamed

open abstract class ThreadDispatcher : BaseScheduler() {
    open fun scheduleDelayed(
        delayMillis: Long,
        callback: TaskEventLoop.ScheduledTask?
    ) {
        // Goes to the shared SchedulerHolder instance unless a subclass overrides it.
        SchedulerHolder.instance.schedule(delayMillis, callback)
    }

    abstract fun getWorkerThread(): Thread
}
