package unnamed;

/** The session-replay SDK's pixel copier that the capture strategy keeps; no file calls a member of it. */
public final class PixelCopier {
}
