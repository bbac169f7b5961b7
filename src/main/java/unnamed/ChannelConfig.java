package unnamed;

/** The states of a codec's exchange: new, pending, being handled, and done. */
public enum ChannelConfig {
    DEFAULT,
    NEW,
    PENDING,
    ACTIVE,
    IDLE,
    HANDLED,
    DONE,
    STATE_CURRENT,
    STATE_NEXT,
    STATE_READY;

    /** The state as a request names it. */
    public String getKey() {
        return name();
    }
}
