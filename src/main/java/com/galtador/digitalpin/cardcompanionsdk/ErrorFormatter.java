/*
 * Wraps a failure as a checked exception carrying a text error code and, optionally, the enum it
 * came from; a static helper turns any exception into its message and stack frames.
 */
package com.galtador.digitalpin.cardcompanionsdk;

public class ErrorFormatter extends Exception{
    private final String errorCode;
    /**
     * Stays null when built from a plain string code, so getErrorCode then returns null.
     */
    private Enum customErrorCode;

    public ErrorFormatter(Enum customErrorCode, Exception exception) {
        super(exception);
        this.customErrorCode = customErrorCode;
        // The enum must implement ErrorCode, or this cast throws ClassCastException.
        this.errorCode = ((ErrorCode) customErrorCode).ExecutionResponse();
    }

    public ErrorFormatter(String errorCode, Exception exception) {
        super(exception);
        this.errorCode = errorCode;
    }

    public ErrorFormatter(Enum customErrorCode) {
        this.customErrorCode = customErrorCode;
        this.errorCode = ((ErrorCode) customErrorCode).ExecutionResponse();
    }

    /**
     * Gives the message (empty if null), then one stack frame per line; a null exception, or any
     * failure while reading it, gives an empty string.
     */
    public static String format(Exception exception) {
        try {
            if (null != exception) {
                String excMsg = exception.getMessage() != null ? exception.getMessage() : "";
                StringBuilder exceptionLineStr = new StringBuilder(excMsg).append("\n");

                for(int i = 0; i < exception.getStackTrace().length; ++i) {
                    exceptionLineStr.append(exception.getStackTrace()[i]).append("\n");
                }

                return exceptionLineStr.toString();
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    public String getErrorText() {
        return errorCode;

    }

    public Enum getErrorCode() {
        return customErrorCode;
    }
}
