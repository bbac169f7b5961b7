/*
 * Fixed AAID strings for individual authenticators, each in the nine-character form that
 * isValidAaid accepts: four hex digits, a '#', then four hex digits.
 */
package com.mirinix.hyprandroidcommon.fidomodel.constants;

import androidx.annotation.Keep;

@Keep
public final class UafAaids {
    /**
     * Every value uses only hex digits, with uppercase letters where letters appear, so
     * isValidAaid and isHex accept each one. Since these are String values, comparisons against
     * them must use equals.
     */
    public static final String AAID_AWARE = "0045#0007";
    public static final String AAID_EYE_VERIFY = "0045#0004";
    public static final String AAID_FACETEC = "0045#0006";
    public static final String AAID_FACE_ONLY = "0045#0030";
    public static final String AAID_FACE_ONLY_FB = "0045#0032";
    public static final String AAID_FACE_VOICE = "0045#0003";
    public static final String AAID_FINGERPRINT = "0045#0005";
    public static final String AAID_FINGERPRINT_FB = "0045#0052";
    public static final String AAID_FOTONATION = "0045#0008";
    public static final String AAID_PALM = "0045#0002";
    public static final String AAID_PIN = "0045#0001";
    public static final String AAID_PIN_FB = "0045#0012";
    public static final String AAID_PIN_FOUR = "0045#0010";
    public static final String AAID_PIN_HEADLESS = "0045#0011";
    public static final String AAID_SAMSUNG_EYE = "53EC#C102";
    public static final String AAID_SAMSUNG_TOUCH = "53EC#C101";
    public static final String AAID_VOICE_ONLY = "0045#0031";
    public static final String AAID_VOICE_ONLY_FB = "0045#0033";
}
