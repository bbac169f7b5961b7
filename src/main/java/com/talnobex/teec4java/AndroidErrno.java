package com.talnobex.teec4java;

/**
 * The errno values that the driver calls are checked against.
 */
enum AndroidErrno {
    EBUSY(16);

    private final int value;

    AndroidErrno(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
