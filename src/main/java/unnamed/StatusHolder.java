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

    // the rest of the profile's header (LoginTask): the locale that the server answered in and
    // the SDK version that it requires. ProfileState's parser reads their keys from hidden strings, so they
    // stay unset here.
    public String locale;
    public String sdkVersion;

    public final String getLocale() {
        return locale;
    }

    public final SdkVersion getSdkInfo() {
        return new SdkVersion(sdkVersion);
    }

    /** The SDK that the server requires. */
    public static final class SdkVersion {
        public final String version;

        public SdkVersion(String version) {
            this.version = version;
        }

        public final String getVersion() {
            return version;
        }
    }
}
