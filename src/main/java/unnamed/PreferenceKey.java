package unnamed;

/**
 * The keys of the screen-analytics SDK's preferences.
 */
public enum PreferenceKey {
    CLIENT_MODE_STATIC_SNAPSHOT_MODE,
    DEVELOPER_MODE_ACTIVATION_STATE,
    DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL,
    DEVELOPER_SESSION_REPLAY_FPS_VALUE,
    DEVELOPER_SESSION_REPLAY_IMAGE_QUALITY_VALUE,
    FORGET_ME,
    RAW_CONFIGURATION_AS_JSON,
    SCREEN_NUMBER,
    TELEMETRY_IS_REPORT_SENT,
    TRACKING_ENABLE,
    // (appended)
    DEVELOPER_SESSION_TIMEOUT_TO_0,
    LOCAL_LOG_VISUALIZER_MODE,
    VERBOSE_LOG,
    CLIENT_MODE_ACTIVATION_STATE,
    LOCAL_SESSION_REPLAY_MODE,
    SESSION_REPLAY_DEFAULT_MASKING,
    RECORDING_RATE;

    /** The keys that hold the user's own tracking state, which an opt-out removes (a reading: the SDK's list is not in the project). */
    public boolean isGdpr() {
        return this == FORGET_ME || this == SCREEN_NUMBER || this == TELEMETRY_IS_REPORT_SENT;
    }
}
