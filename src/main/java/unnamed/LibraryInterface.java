package unnamed;

/**
 * The network-monitoring library's host, as RequestEventProcessor holds it: ErrorRateReporter
 * hands it each endpoint's size-estimate rating (1 low, 2 medium, 3 high).
 */
public interface LibraryInterface {
    void recordErrorRating(String endpoint, int rating);
}
