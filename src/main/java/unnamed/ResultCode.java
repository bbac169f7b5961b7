package unnamed;

/**
 * The code that the wallet SDK keeps for the outcome of its last session.
 */
public enum ResultCode {
    DEFAULT,
    SUCCESS,
    CANCELLED,
    FAILED,
    FAILURE,
    FULL,
    OFFLINE,
    STANDBY;

    /** The code stored under the given text, or DEFAULT for text that names none. */
    public static ResultCode parse(String text) {
        for (ResultCode code : values()) {
            if (code.name().equals(text)) {
                return code;
            }
        }
        return DEFAULT;
    }

    /** The text under which the code is stored. */
    public String toStorageString() {
        return name();
    }
}
