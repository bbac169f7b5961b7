// Stand-in for WorkManager's Configuration (work-runtime): only how many works the schedulers take at once.
package androidx.work;

public final class Configuration {
    public final int maxSchedulerLimit;

    public Configuration(int maxSchedulerLimit) {
        this.maxSchedulerLimit = maxSchedulerLimit;
    }
}
