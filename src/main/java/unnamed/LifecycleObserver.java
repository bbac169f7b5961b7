package unnamed;

/** The image loader's lifecycle listener: told when its screen starts, stops and is destroyed. */
public interface LifecycleObserver {
    void onStart();

    void onStop();

    void onDestroy();
}
