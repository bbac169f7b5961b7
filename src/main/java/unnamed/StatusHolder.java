// cycle: java-misc-2
package unnamed;

/** A profile's outcome: its result code, the detail and status code that came with it, and when. */
public final class StatusHolder {
    public static int branchState;
    public static int branchCounter = 1;
    public ErrorCode2 code;
    public StatusDetail detail;
    public StatusCode statusCode;
    public long timestamp;

    public final void setResult(ErrorCode2 code) {
        this.code = code;
    }

    /** True while no result has been reported. */
    public final boolean isOk() {
        return code == null;
    }

    public final ErrorCode2 getCode() {
        return code;
    }
}
