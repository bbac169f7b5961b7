/*
 * Runs when a configuration event arrives and does nothing when the event map is null. It reads
 * keys from the map through DataReader. It may replace the extension's config and passes the
 * resolved privacy status to handlePrivacyChange. Only when that status differs from extension.m
 * does it record the status and log it. On opt-out it then clears stored identity fields and a
 * store entry. For other statuses it may share state via api.b, and it creates the hit queue if
 * absent.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.adobe.marketing.mobile.identity.IdentityExtension;

import java.util.Map;

/**
 * Applies configuration events to the {@link IdentityExtension}: stores a new org configuration,
 * forwards the "global.privacy" status and clears the stored identifiers on opt-out.
 */
public final class IdentityPrivacyListener implements ExtensionEventListener {

    public final IdentityExtension identityExtension;

    public IdentityPrivacyListener(final IdentityExtension identityExtension) {
        this.identityExtension = identityExtension;
    }

    @Override
    public final void hear(Event event) {
        IdentityExtension extension = this.identityExtension;
        Map<String, Object> configuration = event.e;
        if (configuration != null) {
            // The config is replaced only when experienceCloud.org is a non-empty string;
            // otherwise the previous config stays.
            if (!StringUtils3.isNullOrEmpty(DataReader.optString("experienceCloud.org", null, configuration))) {
                extension.c = new IdentityConfig(configuration);
            }
            MobilePrivacyStatus defaultStatus = IdentityDefaults.privacyStatus;
            // A missing global.privacy key resolves to IdentityDefaults.privacyStatus.
            MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.fromString(
                    DataReader.optString("global.privacy", defaultStatus.getValue(), configuration));
            extension.b.handlePrivacyChange(privacyStatus);
            MobilePrivacyStatus optOut = MobilePrivacyStatus.OPT_OUT;
            // Runs only for opt-out events without an audience.server entry, and u is called only
            // if a config built from the same map also reports opt-out.
            if (privacyStatus.equals(optOut) && !configuration.containsKey("audience.server")) {
                IdentityConfig config = new IdentityConfig(configuration);
                if (((MobilePrivacyStatus) config.privacyStatus).equals(optOut)) {
                    extension.u(config);
                }
            }
            MobilePrivacyStatus newStatus = MobilePrivacyStatus.fromString(
                    DataReader.optString("global.privacy", defaultStatus.getValue(), configuration));
            // An event whose status equals the recorded one skips everything below, so repeated
            // identical events change nothing here.
            if (extension.m != newStatus) {
                extension.m = newStatus;
                Logger6.debug("Identity", "IdentityExtension",
                        "processPrivacyChange : Processed privacy change request. New privacy status is: (%s).",
                        newStatus.getValue());
                MobilePrivacyStatus currentStatus = extension.m;
                ExtensionApi api = extension.a;
                // On opt-out the fields are nulled and the ADOBEMOBILE_AID_SYNCED entry is removed
                // first, and only then is api.b called with this event and extension.q().
                if (currentStatus == optOut) {
                    extension.e = null;
                    extension.f = null;
                    extension.h = null;
                    extension.i = null;
                    extension.l = null;
                    ExtensionStore store = extension.d;
                    if (store != null) {
                        ((ExtensionStoreImpl) store).remove("ADOBEMOBILE_AID_SYNCED");
                    }
                    extension.w(null);
                    extension.t();
                    api.b(event, extension.q());
                } else if (StringUtils3.isNullOrEmpty(extension.e) && extension.n(event, false)) {
                    api.b(event, extension.q());
                }
                // The queue is built from the com.adobe.module.identity data queue, and only when
                // a status change occurs while b is null.
                if (extension.b == null) {
                    PersistedQueue queue = ServiceLocator.Holder.instance.dataQueues.getDataQueue("com.adobe.module.identity");
                    extension.b = new IdentityHitQueue(queue, new IdentityHitHandler(extension));
                }
            }
        }
    }
}
