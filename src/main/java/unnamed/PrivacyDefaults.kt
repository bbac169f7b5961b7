package unnamed

import com.adobe.marketing.mobile.MobilePrivacyStatus

/** The privacy settings that a new configuration starts from. */
class PrivacyDefaults(val privacyStatus: MobilePrivacyStatus) {
    companion object {
        @JvmField
        val current = PrivacyDefaults(MobilePrivacyStatus.OPT_IN)
    }
}
