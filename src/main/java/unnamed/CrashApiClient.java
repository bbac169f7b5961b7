package unnamed;

/**
 * Sends crash reports to the screen-analytics library's API for CrashEventReporter, logging under
 * its own tag.
 */
public final class CrashApiClient {
    public final HttpPostClient httpClient;
    public final TaggedLogger logger;

    public CrashApiClient(HttpPostClient httpClient) {
        this.httpClient = httpClient;
        this.logger = new TaggedLogger("CrashApiClient");
    }
}
