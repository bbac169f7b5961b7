package app.mode;

/** The basic mode, of the flavor given. */
public final class BasicMode extends Mode {
    public BasicMode(int flavor) {
        super(flavor);
    }
}
