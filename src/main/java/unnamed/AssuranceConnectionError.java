package unnamed;

/** An Assurance session's connection error: what went wrong, as told to the session's listeners. */
public final class AssuranceConnectionError {
    public final String description;

    public AssuranceConnectionError(String description) {
        this.description = description;
    }
}
