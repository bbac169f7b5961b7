/*
 * Creates one of each of nine collaborators at construction and keeps them in final public fields,
 * so the references never change and every reader of the same AppDependencies gets the same
 * objects.
 */
package unnamed;

public final class AppDependencies {

    public final HttpClient httpClient;
    public final JsonParser3 jsonParser;
    public final CacheStore cacheStore;
    public final SubjectPair logger;
    public final Timekeeping.Clock clock;
    public final ScaleState preferences;
    public final CryptoProvider cryptoProvider;
    public final ContactMerger resourceProvider;
    public final Expiry threadPool;

    /**
     * Every field is built with a no-argument constructor except threadPool, which receives 3.
     */
    public AppDependencies() {
        this.httpClient = new HttpClient();
        this.jsonParser = new JsonParser3();
        this.cacheStore = new CacheStore();
        this.logger = new SubjectPair();
        this.clock = new Timekeeping.Clock();
        this.preferences = new ScaleState();
        this.cryptoProvider = new CryptoProvider();
        this.resourceProvider = new ContactMerger();
        this.threadPool = new Expiry(3);
    }
}
