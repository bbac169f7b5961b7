/*
 * Singleton INSTANCE whose lastUpdated and timeZone fields are fixed at null.
 */
package unnamed;

import java.util.TimeZone;

public final class TimeZoneConfig {

    public static final TimeZoneConfig INSTANCE = new TimeZoneConfig();

    public final Long lastUpdated = null;

    public final TimeZone timeZone = null;
}
