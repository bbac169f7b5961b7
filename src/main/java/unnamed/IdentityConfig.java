package unnamed;

import com.adobe.marketing.mobile.MobilePrivacyStatus;

import java.util.Map;

/** The Identity extension's view of the configuration: the org, the identity server and the privacy status. */
public final class IdentityConfig {
    public final String orgId;
    public final String server;
    public final MobilePrivacyStatus privacyStatus;

    public IdentityConfig(Map<String, Object> configuration) {
        this.orgId = DataReader.optString("experienceCloud.org", null, configuration);
        this.server = DataReader.optString("experienceCloud.server", "dpm.demdex.net", configuration);
        this.privacyStatus = MobilePrivacyStatus.fromString(
                DataReader.optString("global.privacy", IdentityDefaults.privacyStatus.getValue(), configuration));
    }
}
