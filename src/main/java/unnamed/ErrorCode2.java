package unnamed;

/** The outcomes that a profile's status and the SDK's checks report. */
public enum ErrorCode2 {
    EMPTY_DATA,
    INVALID_DATA,
    CODE_1000,
    CODE_1010,
    CODE_2000,
    CODE_2010,
    CODE_2020,
    CODE_2020_INACTIVE,
    CODE_2030,
    CODE_2040,
    CODE_9999,
    UNRECOGNIZED_CODE,
    DENIED,
    SDK_OUTDATED,
    SDK_DISABLED,
    INVALID_KEY;

    /** The state that a wallet task records for this outcome. */
    public final ConnectionState toState() {
        switch (this) {
            case EMPTY_DATA:
                return ConnectionState.EMPTY_RESPONSE;
            case INVALID_DATA:
                return ConnectionState.PARSE_ERROR;
            case DENIED:
                return ConnectionState.REJECTED;
            case SDK_OUTDATED:
                return ConnectionState.SDK_UPGRADE;
            case SDK_DISABLED:
                return ConnectionState.SDK_REQUIRED;
            case INVALID_KEY:
                return ConnectionState.INVALID_CREDENTIALS;
            default:
                return ConnectionState.ABORTED;
        }
    }
}
