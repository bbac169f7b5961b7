package unnamed;

/**
 * Told when the screen that a request belongs to starts, stops and is destroyed.
 */
public interface LifecycleCallback {
    void onStart();

    void onStop();

    void onDestroy();
}
