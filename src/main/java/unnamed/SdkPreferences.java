package unnamed;

/** The screen-analytics SDK's upload settings, which the GDPR controller resets on an opt-out. */
public class SdkPreferences {
    /** The uploader of the event buckets, if the SDK made one. */
    public EventUploader uploader;
}
