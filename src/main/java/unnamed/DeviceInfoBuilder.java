package unnamed;

import android.content.Context;

/**
 * Builds the login's DeviceInfo from the user's payload reader and the registry of authentication types:
 * a registry that holds none leaves the device unable to log in; a retried login asks for an update.
 */
public final class DeviceInfoBuilder {
    public final Context context;
    public final PayloadReader reader;
    public final boolean retry;

    public DeviceInfoBuilder(Context context, PayloadReader reader, boolean retry) {
        this.context = context;
        this.reader = reader;
        this.retry = retry;
    }

    public final DeviceInfo build(ItemRegistry registry) {
        String token = reader != null ? reader.getName() : null;
        boolean valid = registry == null || !registry.getEntries().isEmpty();
        return new DeviceInfo(token, valid, false, retry, registry == null);
    }
}
