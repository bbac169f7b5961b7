package unnamed;

/** A part that releases what it holds (callbacks, listeners, a cache node) when stopped. */
public interface Stoppable {
    void stop();
}
