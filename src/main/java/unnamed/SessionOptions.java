package unnamed;

/**
 * The screen-analytics SDK's session options, which SessionRecordingVersionCheck requires to be set
 * before it compares versions.
 */
public final class SessionOptions {
}
