package unnamed;

/** How prominently an Assurance session shows a log line to its client. */
public enum LogVisibility {
    LOW,
    NORMAL,
    HIGH,
    CRITICAL
}
