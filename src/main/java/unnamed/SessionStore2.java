package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The key negotiation's session with the identity-check server, by device nickname: the client's
 * random data that a secure-device request sends, the server's random data that its answer (or a
 * push) brings, and when that came. The PBES password is built from both. The maps take a null
 * nickname or channel id (none stored).
 */
public final class SessionStore2 {
    public static final Map<String, Object> randomData = Collections.synchronizedMap(new HashMap<>());
    public static final Map<String, Object> serverRandomData = Collections.synchronizedMap(new HashMap<>());
    /** The same maps under the names that the PBES helper reads. */
    public static final Map<String, Object> clientKeys = randomData;
    public static final Map<String, Object> serverRandoms = serverRandomData;
    /** A channel's UUID, by channel id. */
    public static final Map<String, Object> channelUuids = Collections.synchronizedMap(new HashMap<>());
    public static long lastUpdateTime;
    /** The one store, as the ID Check client holds it. */
    public static final SessionStore2 INSTANCE = new SessionStore2();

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
