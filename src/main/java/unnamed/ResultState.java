package unnamed;

/** The state of a result that a screen shows; {@link Loaded.Data} is a loaded one with its data. */
public abstract class ResultState {
    /** A loaded result. */
    public abstract static class Loaded extends ResultState {
        /** A loaded result that holds data. */
        public static final class Data extends Loaded {
        }
    }
}
