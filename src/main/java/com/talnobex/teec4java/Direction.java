package com.talnobex.teec4java;

/**
 * Which way a memory reference's content goes between the client and the trusted application.
 */
public enum Direction {
    TEEC_MEMREF_TEMP_INPUT(true),
    TEEC_MEMREF_TEMP_OUTPUT(false);

    public final boolean isInput;

    Direction(boolean isInput) {
        this.isInput = isInput;
    }
}
