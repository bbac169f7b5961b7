package unnamed;

/** Told when a requested font is ready. */
public class FontCallback {
}
