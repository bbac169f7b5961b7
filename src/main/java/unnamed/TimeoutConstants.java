/*
 * Timing values computed once at class load from seconds: 5000 ms connect and read timeouts and a
 * 2000 ms retry delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutConstants {

    public static final int connectTimeoutMillis;

    public static final int readTimeoutMillis;

    public static final long retryDelayMillis;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        // The int cast keeps the exact value, since 5000 fits in an int.
        connectTimeoutMillis = (int) unit.toMillis(5L);
        readTimeoutMillis = (int) unit.toMillis(5L);
        retryDelayMillis = unit.toMillis(2L);
    }
}
