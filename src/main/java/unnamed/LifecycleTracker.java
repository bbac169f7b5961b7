package unnamed;

/** Tracks the page cache's lifecycle: the app names its own in its manifest, or gets the default. */
public interface LifecycleTracker {
    void create();

    void reset();

    void start();

    void stop();

    void resume();

    void pause();
}
