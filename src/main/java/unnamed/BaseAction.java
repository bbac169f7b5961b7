package unnamed;

/**
 * An event of the screen-analytics SDK. Each kind has a builder that carries its type code and the
 * session and screen numbers that the session tracker stamps on it before it is built.
 */
public abstract class BaseAction {
    public static final TaggedLogger logger = new TaggedLogger();

    public final int type;
    public final long timestamp;
    public final int sessionCount;
    public final int sessionNumber;

    public BaseAction(SessionBuilderBase builder) {
        this.type = builder.type;
        this.timestamp = builder.timestamp;
        this.sessionCount = builder.sessionCount;
        this.sessionNumber = builder.sessionNumber;
    }

    /** Writes the event to the SDK's public log; called when the event is dispatched. */
    public abstract void log();

    public abstract static class SessionBuilderBase {
        public final int type;
        public long timestamp = System.currentTimeMillis();
        public int sessionCount;
        public int sessionNumber;
        /** Stamped by the events builders factory on every builder. */
        public String carrierName;
        public int connectionType;
        public int orientation;
        public org.json.JSONObject origin;
        public String eventName;

        public SessionBuilderBase(int type) {
            this.type = type;
        }

        public abstract BaseAction build();
    }
}
