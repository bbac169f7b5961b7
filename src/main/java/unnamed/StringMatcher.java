package unnamed;

/** Compares the rules' strings, with or without case. */
public final class StringMatcher {

    public enum MatchMode {
        CASE_SENSITIVE,
        CASE_INSENSITIVE
    }

    public final MatchMode mode;

    public StringMatcher(MatchMode mode) {
        this.mode = mode;
    }
}
