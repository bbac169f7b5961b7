package com.talnobex.tsdk;

/** Thrown if a tee call fails for any reason */
public class TeeException extends Exception {

    public static final int ORIGIN_API = 1;
    public static final int ORIGIN_COMMS = 2;
    public static final int ORIGIN_TEE = 3;
    public static final int ORIGIN_TRUSTED_APP = 4;

    /**
     * Has no default, so it must be set by every constructor.
     */
    private int returnCode;
    /**
     * Stays ORIGIN_API unless the two-argument constructor supplies an origin.
     */
    private int returnOrigin = ORIGIN_API;

    public TeeException(int returnCode) {
        super("Error when calling trusted app:" + returnCode);
        this.returnCode = returnCode;
    }

    /** The returned error code */
    public int getReturnCode() {
        return returnCode;
    }

    /** The return origin Failure point. Indicates where the error occurred. */
    public int getReturnOrigin() {
        return returnOrigin;
    }

    public TeeException(int returnCode, int returnOrigin) {
        super("Error when calling trusted app:" + returnCode + ", " + returnOrigin);
        this.returnCode = returnCode;
        this.returnOrigin = returnOrigin;
    }

    /**
     * Message-only failures always get return code 0x102 and origin ORIGIN_API.
     */
    public TeeException(String message) {
        super(message);
        this.returnCode = 0x102;
    }
}
