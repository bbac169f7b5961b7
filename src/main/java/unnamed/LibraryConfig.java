package unnamed;

/**
 * The screen-analytics library's settings, as LibraryInterface gives them: the address of its API
 * and whether its requests are logged.
 */
public final class LibraryConfig {
    public final String apiUrl;
    public final Logging logging;
    /** The request schema whose rules the network capture applies (none: only its default rule). */
    public RequestSchema schema;
    /** The id of the public key that the captured events' body key is encrypted with. */
    public Long encryptionKeyId;
    /** What the capture keeps of a failed request (ResponseCacheInterceptor); none: only its metadata. */
    public CacheRules cacheRules;

    public LibraryConfig(String apiUrl, Logging logging) {
        this.apiUrl = apiUrl;
        this.logging = logging;
    }

    /** Whether the library logs its requests (CrashEventReporter asks the API to log them too). */
    public static final class Logging {
        public final boolean enabled;

        public Logging(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
