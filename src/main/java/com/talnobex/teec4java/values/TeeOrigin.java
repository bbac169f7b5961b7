/*
 * Names where a TEE error arose, each origin with its integer code. fromOrigin returns the
 * constant with a matching code, or UNKNOWN (code 0) when none matches.
 */
package com.talnobex.teec4java.values;

public enum  TeeOrigin {
    ORIGIN_API(1),
    ORIGIN_COMMS(2),
    ORIGIN_TEE(3),
    ORIGIN_TRUSTED_APP(4),
    UNKNOWN(0);

    int value;

    TeeOrigin(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


    public static TeeOrigin fromOrigin(int origin) {
        TeeOrigin originNumber = UNKNOWN;
        for (TeeOrigin returnn : TeeOrigin.values()) {
            if (returnn.getValue() == origin) originNumber = returnn;
        }
        return originNumber;

    }

}
