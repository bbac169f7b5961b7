package unnamed;

/** A Compose layout's part of a screen. */
public final class ComposeResult {
    private ComposeResult() {
    }

    /** A Compose layout that scrolls as its configuration says. */
    public static final class Scrollable extends DecorViewResult {
        public final ScrollConfig config;

        public Scrollable(ScrollConfig config) {
            this.config = config;
        }
    }
}
