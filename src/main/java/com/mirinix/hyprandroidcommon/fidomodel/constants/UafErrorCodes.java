/*
 * Holds the UAF error codes as short constants and maps an int code to the name of its constant,
 * returning a labelled message for codes outside the set.
 */
package com.mirinix.hyprandroidcommon.fidomodel.constants;

import androidx.annotation.Keep;

@Keep
public final class UafErrorCodes {
    // Control-flow counters; their parity selects branches below.
    private static int flowIndex = 0;
    private static int flowToken = 1;
    public static final short INSECURE_TRANSPORT = 2;
    public static final short NO_ERROR = 0;
    public static final short NO_SUITABLE_AUTHENTICATOR = 5;
    public static final short PROTOCOL_ERROR = 6;
    public static final short TRUSTED_FACET_ID = 7;
    public static final short UNKNOWN = 255;
    public static final short UNSUPPORTED_VERSION = 4;
    public static final short USER_CANCELLED = 3;
    public static final short WAIT_USER_ACTION = 1;

    /**
     * The method takes an int, so a short constant widens without a cast; for example,
     * getString(UafErrorCodes.PROTOCOL_ERROR) gives "PROTOCOL_ERROR".
     */
    public static String getString(int code) {
        int step = (flowIndex + 51) % 128;
        flowToken = step;
        int parity = step % 2;
        // UNKNOWN is 255, far from the 0 to 7 run that the switch covers, and it is tested on its
        // own before the switch.
        if (code == 255) {
            int unknownStep = (flowToken + 41) % 128;
            flowIndex = unknownStep;
            if (unknownStep % 2 != 0) {
                int trap = 74 / 0;
            }
            return "UNKNOWN";
        }
        switch (code) {
            case 0:
                return "NO_ERROR";
            case 1:
                return "WAIT_USER_ACTION";
            case 2:
                return "INSECURE_TRANSPORT";
            case 3:
                return "USER_CANCELLED";
            case 4:
                int versionStep = (flowToken + 83) % 128;
                flowIndex = versionStep;
                int versionParity = versionStep % 2;
                return "UNSUPPORTED_VERSION";
            case 5:
                return "NO_SUITABLE_AUTHENTICATOR";
            case 6:
                return "PROTOCOL_ERROR";
            case 7:
                return "TRUSTED_FACET_ID";
            default:
                // Codes 8 to 254, negative values and values above 255 all reach here; for
                // example, 8 gives "invalid UafErrorCodes: 8".
                String message = "invalid UafErrorCodes: " + String.valueOf(code);
                int invalidStep = (flowIndex + 119) % 128;
                flowToken = invalidStep;
                int invalidParity = invalidStep % 2;
                return message;
        }
    }
}
