/*
 * Maps TEE client API return codes to names, with each constant holding its 32-bit code.
 */
package com.talnobex.teec4java.values;

public enum  TeeErrors {
         TEEC_SUCCESS( 0x00000000),

         /**
          * Literals from 0xFFFF0000 upward are negative as Java ints, so matches compare the
          * signed value a native call returns.
          */
         TEEC_ERROR_GENERIC( 0xFFFF0000),
         TEEC_ERROR_ACCESS_DENIED( 0xFFFF0001),
         TEEC_ERROR_CANCEL( 0xFFFF0002),
         TEEC_ERROR_ACCESS_CONFLICT( 0xFFFF0003),
         TEEC_ERROR_EXCESS_DATA( 0xFFFF0004),
         TEEC_ERROR_BAD_FORMAT( 0xFFFF0005),
         TEEC_ERROR_BAD_PARAMETERS( 0xFFFF0006),
         TEEC_ERROR_BAD_STATE( 0xFFFF0007),
         TEEC_ERROR_ITEM_NOT_FOUND( 0xFFFF0008),
         TEEC_ERROR_NOT_IMPLEMENTED( 0xFFFF0009),
         TEEC_ERROR_NOT_SUPPORTED( 0xFFFF000A),
         TEEC_ERROR_NO_DATA( 0xFFFF000B),
         TEEC_ERROR_OUT_OF_MEMORY( 0xFFFF000C),
         TEEC_ERROR_BUSY( 0xFFFF000D),
         TEEC_ERROR_COMMUNICATION( 0xFFFF000E),
         TEEC_ERROR_SECURITY( 0xFFFF000F),
         TEEC_ERROR_SHORT_BUFFER( 0xFFFF0010),
         TEEC_ERROR_TARGET_DEAD( 0xFFFF3024),
         TEEC_ERROR_UNKNOWN(0xffffffff);


    private int value;

    TeeErrors(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans every constant without stopping, so a later match would replace an earlier one. A code
     * with no match falls back to TEEC_ERROR_UNKNOWN, and 0xffffffff, the int -1, reaches it by
     * exact match. For example, 0xFFFF0006 returns TEEC_ERROR_BAD_PARAMETERS.
     */
    public static TeeErrors fromReturnCode(int value) {
        TeeErrors code = TEEC_ERROR_UNKNOWN;
        for (TeeErrors x : TeeErrors.values()) {
            if (x.getValue() == value) code = x;
        }
        return code;
    }


}
