package com.talnobex.asn1types.gp.constants;

/**
 * Key usage flags of the TEE Internal Core API, combined by OR.
 */
public enum UsageFlags {
    TEE_USAGE_ENCRYPT(0x00000002),
    TEE_USAGE_MAC(0x00000008),
    TEE_USAGE_SIGN(0x00000010),
    TEE_USAGE_VERIFY(0x00000020);

    private final int value;

    UsageFlags(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
