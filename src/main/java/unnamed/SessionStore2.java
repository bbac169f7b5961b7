package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The key negotiation's session with the identity-check server, by device nickname: the client's
 * random data that a secure-device request sends, the server's random data that its answer (or a
 * push) brings, and when that came. The PBES password is built from both.
 */
public final class SessionStore2 {
    public static final ConcurrentHashMap<String, Object> randomData = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Object> serverRandomData = new ConcurrentHashMap<>();
    /** The same maps under the names that the PBES helper reads. */
    public static final ConcurrentHashMap<String, Object> clientKeys = randomData;
    public static final ConcurrentHashMap<String, Object> serverRandoms = serverRandomData;
    /** A channel's UUID, by channel id. */
    public static final ConcurrentHashMap<String, Object> channelUuids = new ConcurrentHashMap<>();
    public static long lastUpdateTime;

    private SessionStore2() {
    }

    /** Forgets the session, before a new negotiation or after a failed one. */
    public static void clear() {
        randomData.clear();
        serverRandomData.clear();
        lastUpdateTime = 0L;
    }

    public static void reset() {
        clear();
    }
}
