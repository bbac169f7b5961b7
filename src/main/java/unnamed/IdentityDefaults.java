package unnamed;

import com.adobe.marketing.mobile.MobilePrivacyStatus;

/** The Identity extension's defaults. */
public final class IdentityDefaults {
    /** The privacy status while the configuration gives none. */
    public static final MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.OPT_IN;

    private IdentityDefaults() {
    }
}
