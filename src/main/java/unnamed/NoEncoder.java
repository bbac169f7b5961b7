package unnamed;

/** Shows a loaded image at once, with no animation. */
public final class NoEncoder implements Encoder {
    public static final NoEncoder INSTANCE = new NoEncoder();

    private NoEncoder() {
    }
}
