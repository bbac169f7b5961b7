package unnamed;

/** What an animation update moves: the animated value and the end value. */
public interface AnimationTarget {
    void update(float animatedValue, float endValue);
}
