package com.talnobex.asn1types.talnobex;

/**
 * Lifecycle states of a trusted application.
 */
public enum KinibiTALifecycleState {
    TA_INACTIVE_STATE(0),
    TA_EXECUTABLE_STATE(1),
    TA_LOCKED_STATE(2);

    private final int value;

    KinibiTALifecycleState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
