package app.mode;

/** The alternate mode, the one that ModeSelector prefers (flavor 1, after the basic mode's 0). */
public final class AlternateMode extends Mode {
    public AlternateMode() {
        super(1);
    }
}
