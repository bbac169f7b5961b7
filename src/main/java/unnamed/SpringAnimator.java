package unnamed;

/** A spring that drives a transition's seeking; it tells its end listener where it came to rest. */
public final class SpringAnimator {
    private SpringAnimator() {
    }

    /** Hears the spring end, with the value (a transition's progress, 0 to 1) where it stopped. */
    public interface EndListener {
        void apply(float value);
    }
}
