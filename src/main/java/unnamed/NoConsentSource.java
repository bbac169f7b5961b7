package unnamed;

/** No source: never available, its status denied. */
public final class NoConsentSource implements ConsentSource {
    public static final NoConsentSource INSTANCE = new NoConsentSource();

    private NoConsentSource() {
    }

    @Override
    public int getStatus() {
        return DENIED;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
