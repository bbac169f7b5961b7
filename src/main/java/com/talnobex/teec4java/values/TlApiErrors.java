/*
 * Lists TLAPI return codes in the groups the comments mark: general 0x1xx, driver 0x2xx, crypto
 * 0x3xx and secure-object 0x4xx, plus a few low codes. fromErrorCode turns a raw code back into a
 * constant.
 */
package com.talnobex.teec4java.values;

public enum TlApiErrors {
    /**
     * <b>TLAPI</b> return code values for Trustlets.
     */
    TLAPI_OK( 0x00000000),

    /**
     * Code 1 is also used by E_SDTA_AUTHTOKEN_MISSING at the end of the list, and fromErrorCode
     * returns that later constant for 1.
     */
    TLAPI_PENDING( 0x00000001),

     E_TLAPI_NOT_IMPLEMENTED( 0x00000101),
    E_TLAPI_UNKNOWN( 0x00000102),
    E_TLAPI_UNKNOWN_FUNCTION( 0x00000104),
    E_TLAPI_INVALID_INPUT( 0x00000105),
    E_TLAPI_INVALID_RANGE( 0x00000106),
    E_TLAPI_BUFFER_TOO_SMALL( 0x00000107),
    E_TLAPI_INVALID_TIMEOUT( 0x00000108),
    E_TLAPI_TIMEOUT( 0x00000109),
    E_TLAPI_NULL_POINTER( 0x0000010A),
    E_TLAPI_INVALID_PARAMETER( 0x0000010B),
    E_TLAPI_UNMAPPED_BUFFER( 0x0000010C),
    E_TLAPI_UNALIGNED_POINTER( 0x0000010D),
    E_TLAPI_COM_WAIT( 0x0000010E),
    E_TLAPI_COM_ERROR( 0x0000010F),
    E_TLAPI_BUFFER_INCORRECT_TYPE( 0x00000110),
    E_TLAPI_OUT_OF_MEMORY( 0x00000111),
    E_TLAPI_INVALID_SIGNATURE( 0x00000112),
    E_TLAPI_INVALID_MAC( 0x00000113),

    /**
     * <b>TLAPI DRIVER</b> return code values
     */
    E_TLAPI_DRV_UNKNOWN( 0x00000201),
    E_TLAPI_DRV_NO_SUCH_DRIVER( 0x00000202),
    E_TLAPI_DRV_INVALID_PARAMETERS( 0x00000203),

    /**
     * <b>TLAPI CRYPTO</b> return code values
     */
    E_TLAPI_CR_HANDLE_INVALID( 0x00000301),
    E_TLAPI_CR_ALGORITHM_NOT_AVAILABLE( 0x00000302),
    E_TLAPI_CR_ALGORITHM_NOT_SUPPORTED( 0x00000303),
    E_TLAPI_CR_WRONG_INPUT_SIZE( 0x00000304),
    E_TLAPI_CR_WRONG_OUTPUT_SIZE( 0x00000305),
    /**
     * Shares 0x00000305 with the line above, so fromErrorCode returns this constant for that code
     * and never E_TLAPI_CR_WRONG_OUTPUT_SIZE.
     */
    E_TLAPI_CR_WRONG_OUPUT_SIZE( 0x00000305),
    E_TLAPI_CR_INCONSISTENT_DATA( 0x00000306),
    E_TLAPI_CR_OUT_OF_RESOURCES( 0x00000307),
    E_TLAPI_CR_DRBG_ERROR( 0x00000308),

    /**
     * <b>TLAPI SECURE-OBJECT</b> return code values
     */
    E_TLAPI_SO_WRONG_CONTEXT( 0x00000401),
    E_TLAPI_SO_WRONG_PADDING( 0x00000402),
    E_TLAPI_SO_WRONG_CHECKSUM( 0x00000403),
    E_TLAPI_SO_CONTEXT_KEY_FAILED( 0x00000404),
    E_TLAPI_SO_WRONG_LIFETIME( 0x00000405),
    E_TLAPI_SO_WRONG_VERSION( 0x00000406),
    E_TLAPI_SO_RESERVED_1031( 0x00000407),
    E_TLAPI_SO_DELEGATED_NOT_PERMITTED(0x00000408),
    E_TLAPI_SO_CONTEXT_NOT_PERMITTED(0x00000409),
    /**
     * <b>SDTA/DTA</b> return code values for Trustlets.
     */
    /* return code values for SDTA specific errors */
    E_SDTA_AUTHTOKEN_MISSING(0x00000001);

    public int getValue() {
        return value;
    }

    private int value;

    TlApiErrors(int value) {
        this.value = value;
    }

    /**
     * Unlike the other lookups, this returns null for a code that matches no constant, so callers
     * must check the result before using it. With duplicate codes, the last declared constant wins
     * because the loop keeps overwriting its result. For example, 0x107 gives
     * E_TLAPI_BUFFER_TOO_SMALL and 0x999 gives null.
     */
    public static TlApiErrors fromErrorCode(int value) {
        TlApiErrors returnType = null;
        for (TlApiErrors x : TlApiErrors.values()) {
            if (x.getValue() == value) returnType = x;
        }
        return returnType;
    }



}
