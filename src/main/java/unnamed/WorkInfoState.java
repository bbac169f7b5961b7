package unnamed;

/** Where a work stands (WorkManager's WorkInfo.State). */
public enum WorkInfoState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
