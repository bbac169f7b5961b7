package unnamed;

/** The tracker that the page cache uses when the app names none: it tracks nothing. */
public class DefaultLifecycleTracker implements LifecycleTracker {
    @Override
    public void create() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}
