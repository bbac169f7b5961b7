/*
 * Holds the four ASM status codes as short constants and turns an int code back into the name of
 * its constant.
 */
package com.mirinix.hyprandroidcommon.fidomodel.constants;

import androidx.annotation.Keep;

@Keep
public final class AsmStatusCode {
    // Control-flow counters; their parity selects branches below.
    private static int flowIndex = 0;
    private static int flowToken = 1;
    public static final short UAF_ASM_STATUS_ACCESS_DENIED = 2;
    public static final short UAF_ASM_STATUS_ERROR = 1;
    public static final short UAF_ASM_STATUS_OK = 0;
    public static final short UAF_ASM_STATUS_USER_CANCELLED = 3;

    public static String getString(int code) {
        int token = flowToken;
        int step = (token + 103) % 128;
        flowIndex = step;
        if (step % 2 != 0) {
            throw null;
        }
        // Codes 0 to 3 map to the matching constant's name; any other value, such as 9, yields
        // "invalid AsmStatusCode: 9".
        switch (code) {
            case 0:
                return "UAF_ASM_STATUS_OK";
            case 1:
                return "UAF_ASM_STATUS_ERROR";
            case 2:
                return "UAF_ASM_STATUS_ACCESS_DENIED";
            case 3:
                int cancelStep = (token + 17) % 128;
                flowIndex = cancelStep;
                int cancelParity = cancelStep % 2;
                return "UAF_ASM_STATUS_USER_CANCELLED";
            default:
                return "invalid AsmStatusCode: " + String.valueOf(code);
        }
    }
}
