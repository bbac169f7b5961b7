package com.talnobex.asn1types.gp.constants;

/**
 * Operation modes of the TEE Internal Core API.
 */
public enum TEEOperationMode {
    TEE_MODE_DECRYPT(1),
    TEE_MODE_SIGN(2);

    private final int value;

    TEEOperationMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
