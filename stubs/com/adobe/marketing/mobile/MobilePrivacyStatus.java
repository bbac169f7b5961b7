// Stand-in for the Adobe mobile SDK's MobilePrivacyStatus: the user's privacy choice and its setting value.
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN("optedin"),
    OPT_OUT("optedout"),
    UNKNOWN("optunknown");

    private final String value;

    MobilePrivacyStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The status of a setting value; an unknown value is UNKNOWN. */
    public static MobilePrivacyStatus fromString(String text) {
        for (MobilePrivacyStatus status : values()) {
            if (status.value.equalsIgnoreCase(text)) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
