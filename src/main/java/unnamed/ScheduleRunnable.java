/*
 * When run, logs the work spec id at debug level, then gives the WorkSpec to the processor's
 * scheduler on whatever thread runs this.
 */
package unnamed;

public final class ScheduleRunnable implements Runnable {
    public final Processor2 mProcessor;
    public final WorkSpec mWorkSpec;

    public ScheduleRunnable(Processor2 processor, WorkSpec workSpec) {
        this.mProcessor = processor;
        this.mWorkSpec = workSpec;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Logger4.get().debug(Processor2.TAG, "Scheduling work " + this.mWorkSpec.id);
        this.mProcessor.mScheduler.schedule(this.mWorkSpec);
    }
}
