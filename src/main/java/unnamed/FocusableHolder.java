package unnamed;

/** Wraps a continuation; unwrapping gives the target. */
public class FocusableHolder {
    public Object target;

    public FocusableHolder(Object target) {
        this.target = target;
    }
}
