/*
 * Routes one listener class to two extensions, chosen by the type passed at construction: type 0
 * handles the event as an identity reset, and any other type records an app close time for
 * lifecycle. The handler keeps no state of its own; it reads and writes fields of the wrapped
 * extension, so the extension must be the class matching the type or the cast fails.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.adobe.marketing.mobile.identity.IdentityExtension;
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension;

import java.util.HashMap;

public final class ExtensionEventHandler implements ExtensionEventListener {
    public final int type;
    public final Extension extension;

    public ExtensionEventHandler(Extension extension, int id) {
        this.type = id;
        this.extension = extension;
    }

    @Override
    public final void hear(Event event) {
        int i = this.type;
        Extension target = this.extension;
        switch (i) {
            case 0:
                IdentityExtension identityExtension = (IdentityExtension) target;
                // With privacy opted out the reset is skipped entirely, so no fields or stored
                // flags change.
                if (identityExtension.m == MobilePrivacyStatus.OPT_OUT) {
                    Logger6.a("Identity", "IdentityExtension", "handleIdentityRequestReset: Privacy is opt-out, ignoring event.");
                    return;
                }
                // Nulls six fields of the extension before the persisted flags are removed.
                identityExtension.e = null;
                identityExtension.f = null;
                identityExtension.h = null;
                identityExtension.i = null;
                identityExtension.l = null;
                identityExtension.g = null;
                ExtensionStore extensionStore = identityExtension.d;
                // Without a store only the in-memory fields are cleared.
                if (extensionStore != null) {
                    ExtensionStoreImpl storeImpl = (ExtensionStoreImpl) extensionStore;
                    storeImpl.a("ADOBEMOBILE_AID_SYNCED");
                    storeImpl.a("ADOBEMOBILE_PUSH_ENABLED");
                }
                identityExtension.t();
                // The map is built and passed on only when this check on the event returns true;
                // otherwise the handler simply returns.
                if (identityExtension.n(event, false)) {
                    HashMap map = identityExtension.q();
                    identityExtension.a.b(event, map);
                    return;
                }
                return;
            default:
                LifecycleState lifecycleState = ((LifecycleExtension) target).d;
                long eventTimestamp = event.f;
                LifecycleTimestamps lifecycleTimestamps = lifecycleState.timestamps;
                ExtensionStore extensionStore2 = lifecycleTimestamps.store;
                // Without a store nothing is written and lastCloseTimestamp does not advance.
                if (extensionStore2 != null) {
                    long lastClose = lifecycleTimestamps.lastCloseTimestamp;
                    // Close writes are throttled to one per 2000 ms. Example: last close 10000,
                    // event at 11500 gives 1500 and is skipped; an event at 12000 gives 2000, is
                    // stored and becomes the new last close.
                    if (eventTimestamp - lastClose >= 2000) {
                        ((ExtensionStoreImpl) extensionStore2).c("v2AppCloseTimestampMillis", eventTimestamp);
                        lifecycleTimestamps.lastCloseTimestamp = eventTimestamp;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
