// Stand-in for the consent SDK's display reason (OTUIDisplayReason): why a consent screen is shown, a code and
// its message.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
    public final int code;
    public final String message;

    public OTUIDisplayReason(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The reason as the SDK logs it: its code and message. */
    public String logReason() {
        return "Display reason " + code + ": " + message;
    }

    /** The message of a code; 210: the user asked for the preference center. */
    public static String getResponseMessage(int code) {
        return code == 210 ? "Preference center opened by the user" : "Display reason " + code;
    }
}
