package unnamed;

/**
 * Holds the source that a card's or a session's information is read from; the kind tells which.
 */
public final class CardInfoHolder {
    public final Object source;
    public final int kind;

    public CardInfoHolder(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    // (appended) - a session's counters, when the source is its PrefsStore
    public final int getSessionNumber() {
        return ((PrefsStore) source).prefs.getInt(PrefsStore.resolveKey("screen_count"), 0);
    }

    public final int getSessionCount() {
        return ((PrefsStore) source).prefs.getInt(PrefsStore.resolveKey(""), 0);
    }

    // (appended) - a card's registration, when the source is its profile (Card2.getLayout)
    public final RegistrationRecord getRecord() {
        return (RegistrationRecord) source;
    }
}
