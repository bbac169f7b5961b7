package unnamed;

/** Told of an animation pool's animations; the pool holds it for its animators. */
public interface AnimationListener {
}
