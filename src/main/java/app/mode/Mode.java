package app.mode;

/** One of the modes that ModeSelector chooses from, known by its flavor. */
public abstract class Mode {
    public final int flavor;

    protected Mode(int flavor) {
        this.flavor = flavor;
    }

    public final int getFlavor() {
        return flavor;
    }

    /** Ends the mode before a login request; a mode runs nothing of its own, so there is nothing to end. */
    public void stop() {
    }
}
