package unnamed;

/** An Assurance session's connection error: what went wrong, as told to the session's listeners. */
public final class on {
    public final String description;

    public on(String description) {
        this.description = description;
    }
}
