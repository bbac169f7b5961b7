package unnamed;

/** Told when an animation starts and ends. */
public interface AnimationCallbacks {
    void onStart();

    void onEnd();
}
