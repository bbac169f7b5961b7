/*
 * Holds the authenticator command status codes as short constants and maps an int code to the name
 * of its constant. Both switch arms give the same mapping. Code 6 leaves the switch by break and
 * gets its name from the shared tail.
 */
package com.mirinix.hyprandroidcommon.fidomodel.constants;

import androidx.annotation.Keep;

@Keep
public final class UafStatusCodes {
    // Control-flow counters; their parity selects branches below.
    private static int flowToken = 1;
    private static int flowIndex = 0;
    public static final short UAF_CMD_STATUS_ACCESS_DENIED = 2;
    public static final short UAF_CMD_STATUS_ATTESTATION_NOT_SUPPORTED = 7;
    public static final short UAF_CMD_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT = 4;
    public static final short UAF_CMD_STATUS_CMD_NOT_SUPPORTED = 6;
    public static final short UAF_CMD_STATUS_ERR_UNKNOWN = 1;
    public static final short UAF_CMD_STATUS_OK = 0;
    public static final short UAF_CMD_STATUS_USER_CANCELLED = 5;
    public static final short UAF_CMD_STATUS_USER_NOT_ENROLLED = 3;

    public static String getString(int code) {
        int index = flowIndex;
        // With flowIndex at its start value 0, step is 83, which is odd, so the second arm runs.
        int step = (index + 83) % 128;
        flowToken = step;
        if (step % 2 == 0) {
            int trap = 63 / 0;
            switch (code) {
                case 0:
                    return "UAF_CMD_STATUS_OK";
                case 1:
                    return "UAF_CMD_STATUS_ERR_UNKNOWN";
                case 2:
                    return "UAF_CMD_STATUS_ACCESS_DENIED";
                case 3:
                    return "UAF_CMD_STATUS_USER_NOT_ENROLLED";
                case 4:
                    return "UAF_CMD_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT";
                case 5:
                    return "UAF_CMD_STATUS_USER_CANCELLED";
                case 6:
                    break;
                case 7:
                    return "UAF_CMD_STATUS_ATTESTATION_NOT_SUPPORTED";
                default:
                    return "invalid UafStatusCodes: " + String.valueOf(code);
            }
        } else {
            switch (code) {
                case 0:
                    return "UAF_CMD_STATUS_OK";
                case 1:
                    return "UAF_CMD_STATUS_ERR_UNKNOWN";
                case 2:
                    return "UAF_CMD_STATUS_ACCESS_DENIED";
                case 3:
                    return "UAF_CMD_STATUS_USER_NOT_ENROLLED";
                case 4:
                    return "UAF_CMD_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT";
                case 5:
                    return "UAF_CMD_STATUS_USER_CANCELLED";
                case 6:
                    // Code 6 is the only case that breaks instead of returning, so control drops
                    // to the statements after the if, which return
                    // "UAF_CMD_STATUS_CMD_NOT_SUPPORTED".
                    break;
                case 7:
                    return "UAF_CMD_STATUS_ATTESTATION_NOT_SUPPORTED";
                default:
                    // Any code outside 0 to 7, such as -1, returns "invalid UafStatusCodes: -1"
                    // straight from the switch.
                    return "invalid UafStatusCodes: " + String.valueOf(code);
            }
        }
        // index holds flowIndex as read on entry, so this step is computed from the value before
        // the call, not from the updated flowToken.
        int unsupportedStep = (index + 89) % 128;
        flowToken = unsupportedStep;
        int unsupportedParity = unsupportedStep % 2;
        return "UAF_CMD_STATUS_CMD_NOT_SUPPORTED";
    }
}
