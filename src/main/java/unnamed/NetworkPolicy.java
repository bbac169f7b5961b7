package unnamed;

import android.content.Context;

import app.config.ConfigException;

/**
 * The wallet SDK's network policy, set by the notices that the server sends with a login: whether the
 * SDK may go online, and the last notice applied.
 */
public final class NetworkPolicy {
    public enum NetStatus {
        ONLINE,
        OFFLINE
    }

    public NetStatus netStatus = NetStatus.ONLINE;
    public JsonObject2 notice;

    public final NetStatus getNetStatus() {
        return netStatus;
    }

    /**
     * Keeps the server's notice; true when it differs from the one kept before, which the login takes
     * as a reason to log the user out and reset.
     */
    public final boolean applyNotice(Context context, JsonObject2 notice) throws ConfigException {
        boolean changed = this.notice != null && !this.notice.toJsonString().equals(notice.toJsonString());
        this.notice = notice;
        return changed;
    }
}
