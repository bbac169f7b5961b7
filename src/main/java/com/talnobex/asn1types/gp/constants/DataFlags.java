package com.talnobex.asn1types.gp.constants;

/**
 * Data flags of the TEE Internal Core API, combined by OR.
 */
public enum DataFlags {
    TEE_DATA_FLAG_ACCESS_READ(0x00000001),
    TEE_DATA_FLAG_ACCESS_WRITE(0x00000002);

    private final int value;

    DataFlags(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
