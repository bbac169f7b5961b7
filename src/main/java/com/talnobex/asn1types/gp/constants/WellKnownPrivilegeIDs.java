package com.talnobex.asn1types.gp.constants;

/**
 * Identifiers of the privileges that a security domain can hold.
 */
public enum WellKnownPrivilegeIDs {
    TEE_MANAGEMENT(0),
    SD_MANAGEMENT(1),
    TA_MANAGEMENT(2),
    SD_PERSONALIZATION(3),
    TA_PERSONALIZATION(4);

    private final int value;

    WellKnownPrivilegeIDs(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
