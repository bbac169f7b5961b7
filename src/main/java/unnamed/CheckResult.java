package unnamed;

/**
 * Whether the wallet may run for a request type (InstallStatusProvider.resolveStatus); EVALUATE and
 * PROPAGATE_STOP are the screen-analytics SDK's feature checks' outcomes (SessionRecordingVersionCheck).
 */
public enum CheckResult {
    ENABLED,
    LIMITED,
    DISABLED,
    EVALUATE,
    PROPAGATE_STOP
}
