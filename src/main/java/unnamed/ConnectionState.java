// cycle: analytics
package unnamed;

/**
 * The status that a wallet SDK session ends with (Messenger.getStatus): NONE when it went well,
 * else why it stopped and whether it can be retried, reconnected or resumed.
 */
public enum ConnectionState {
    NONE,
    RETRY,
    RECONNECT,
    RESUME,
    ABORTED,
    BLOCKED,
    REJECTED,
    INVALID_CREDENTIALS,
    RESTART_REQUIRED,
    SDK_REQUIRED,
    SDK_UPGRADE,
    UNSUPPORTED,
    WARNING,
    CONFIG_ERROR,
    EMPTY_RESPONSE,
    PARSE_ERROR,
    READ_ERROR,
    WRITE_ERROR,
    STORAGE_ERROR,
    // cycle: java-misc-2: a wallet task could not open the session (busy, unavailable) or failed.
    SESSION_BUSY,
    SESSION_UNAVAILABLE,
    TASK_FAILED
}
