package unnamed;

/** What a look for the scrollable part of a screen found. */
public abstract class DecorViewResult {
    /** The screen was looked at and nothing in it scrolls. */
    public static final class Found extends DecorViewResult {
        public static final Found INSTANCE = new Found();

        private Found() {
        }
    }

    /** The screen could not be looked at. */
    public static final class Unknown extends DecorViewResult {
    }
}
