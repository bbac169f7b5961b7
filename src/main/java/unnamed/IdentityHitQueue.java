package unnamed;

import com.adobe.marketing.mobile.MobilePrivacyStatus;

/**
 * The Identity extension's queue of hits: it runs while the user is opted in, waits while the status
 * is unknown, and drops its hits on opt-out.
 */
public final class IdentityHitQueue {
    public final PersistedQueue queue;
    public final IdentityHitHandler handler;
    public boolean processing;

    public IdentityHitQueue(PersistedQueue queue, IdentityHitHandler handler) {
        this.queue = queue;
        this.handler = handler;
    }

    public void handlePrivacyChange(MobilePrivacyStatus status) {
        processing = status == MobilePrivacyStatus.OPT_IN;
        if (status == MobilePrivacyStatus.OPT_OUT) {
            queue.clear();
        }
    }
}
