package unnamed;

/**
 * The kind of request that the wallet SDK's session runs; NONE when no session runs.
 */
public enum RequestType {
    NONE,
    DEFAULT,
    ALTERNATE,
    IMMEDIATE,
    // how often the wallet may run (InstallStatusChecker.resolveStatus through SwitchMapHolder).
    ALWAYS,
    LIMITED,
    CONFIGURED,
    NEVER
}
