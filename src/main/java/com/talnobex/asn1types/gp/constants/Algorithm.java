package com.talnobex.asn1types.gp.constants;

/**
 * Algorithm identifiers of the TEE Internal Core API; the ECIES one is a vendor value.
 */
public enum Algorithm {
    TEE_ALG_SHA256(0x50000004),
    TEE_ALG_ECDSA_P256(0x70003041),
    TEE_TT_ALG_ECIES_P256(0xF0000041);

    private final int value;

    Algorithm(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
