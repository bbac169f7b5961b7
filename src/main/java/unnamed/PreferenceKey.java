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
    LOCAL_LOG_VISUALIZER_MODE;

    // (appended)
    /** Whether the key holds data about the user, which an opt-out wipes; the developer and client modes stay. */
    public boolean isGdpr() {
        switch (this) {
            case FORGET_ME:
            case RAW_CONFIGURATION_AS_JSON:
            case SCREEN_NUMBER:
            case TELEMETRY_IS_REPORT_SENT:
            case TRACKING_ENABLE:
                return true;
            default:
                return false;
        }
    }
}
