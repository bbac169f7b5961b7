package unnamed;

/** Whether the wallet may run for a request type (InstallStatusProvider.resolveStatus). */
public enum CheckResult {
    ENABLED,
    LIMITED,
    DISABLED
}
