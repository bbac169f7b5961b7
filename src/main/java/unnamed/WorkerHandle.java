package unnamed;

import java.util.concurrent.Future;

/** A running work: its id and its run, which an interrupt stops, keeping the reason. */
public final class WorkerHandle {
    public final String workSpecId;
    public final Future<?> run;
    public volatile int stopReason = -256;

    public WorkerHandle(String workSpecId, Future<?> run) {
        this.workSpecId = workSpecId;
        this.run = run;
    }

    public void interrupt(int reason) {
        stopReason = reason;
        if (run != null) {
            run.cancel(true);
        }
    }
}
