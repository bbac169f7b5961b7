package com.talnobex.asn1types.talnobex;

/**
 * Lifecycle states of a security domain.
 */
public enum KinibiSDLifecycleState {
    SD_ACTIVE_STATE(0),
    SD_RESTRICTED_STATE(1),
    SD_BLOCKED_STATE(2);

    private final int value;

    KinibiSDLifecycleState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
