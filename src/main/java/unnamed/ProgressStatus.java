package unnamed;

/** What CircularProgressView shows: nothing, the running progress, or its end in error or success. */
public enum ProgressStatus {
    IDLE,
    PROGRESS,
    ERROR,
    SUCCESS
}
