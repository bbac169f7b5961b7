package com.talnobex.teec4java.values;

/**
 * Return codes of the MobiCore driver calls; fromReturnCode gives null for an unlisted code.
 */
public enum MobicoreRetCodes {
    MC_DRV_OK(0),
    MC_DRV_ERR_INVALID_OPERATION(9),
    MC_DRV_ERR_INVALID_PARAMETER(17),
    MC_DRV_ERR_NO_FREE_INSTANCES(28);

    private final int value;

    MobicoreRetCodes(int value) {
        this.value = value;
    }

    public int getErrorCode() {
        return value;
    }

    public static MobicoreRetCodes fromReturnCode(int value) {
        for (MobicoreRetCodes code : values()) {
            if (code.value == value) return code;
        }
        return null;
    }
}
