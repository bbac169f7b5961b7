package com.talnobex.asn1types.gp.constants;

/**
 * Object types of the TEE Internal Core API.
 */
public enum ObjectTypes {
    TEE_TYPE_ECDSA_KEYPAIR(0xA1000041L);

    private final long value;

    ObjectTypes(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
