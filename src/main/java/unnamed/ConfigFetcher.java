package unnamed;

/** Fetches the screen-analytics project's configuration; its callback is told of the result. */
public interface ConfigFetcher {
    interface Callback {
    }
}
