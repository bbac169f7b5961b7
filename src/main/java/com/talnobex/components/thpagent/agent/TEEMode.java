package com.talnobex.components.thpagent.agent;

/**
 * Which kind of client the TEE library loads: a hardware TEE, the software (white-box) one, or
 * the fallback between them. The value is the code that the native loader takes.
 */
public enum TEEMode {
    TEE(1),
    SWP(2),
    FALLBACK(3);

    private final int value;

    TEEMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The mode whose loader code is value. */
    public static TEEMode fromInt(int value) {
        for (TEEMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        throw new IllegalArgumentException("unknown TEE mode: " + value);
    }
}
