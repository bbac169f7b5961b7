package unnamed;

/** How the image loader shows a loaded image in its target (at once, or fading in). */
public interface Encoder {
}
