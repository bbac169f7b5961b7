package unnamed;

/** Told of an animation pool's animations; the pool holds it for its animators. */
public interface AnimationListener {
    /** Whether the animated drawable shows (a Drawable's isVisible). */
    boolean isVisible();

    /** Draws the animated drawable again (a Drawable's invalidateSelf). */
    void invalidateSelf();
}
