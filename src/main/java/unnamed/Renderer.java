package unnamed;

/** What draws the screen's capture (ViewportScreenshotClip keeps it; no member is called). */
public final class Renderer {
}
