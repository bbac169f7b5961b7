package unnamed;

/** The screen-analytics SDK's consent: the status code that applies and whether a source gave it. */
public interface ConsentStatusProvider {
    int resolveStatusCode();

    boolean hasConsent();
}
