/*
 * Mutable holder of string ids, flags, timestamps, a retry count and an extras map. Every field
 * defaults to null, false or zero except privacyStatus.
 */
package unnamed

import com.adobe.marketing.mobile.MobilePrivacyStatus

class PrivacyConfig {

    var clientId: String? = null
    var orgId: String? = null
    var endpoint: String? = null
    var locale: String? = null
    var region: String? = null
    var token: String? = null

    var debugEnabled: Boolean = false
    var consentGiven: Boolean = false
    var registered: Boolean = false
    var offline: Boolean = false

    var ecid: String? = null
    var userAgent: String? = null

    /**
     * Copied from PrivacyDefaults.current when the instance is built, so later changes to the
     * defaults do not reach existing instances.
     */
    var privacyStatus: MobilePrivacyStatus = PrivacyDefaults.current.privacyStatus
    var retryCount: Int = 0

    var timestamp: Long = 0L
    var createdAt: Long = 0L
    var expiresAt: Long = 0L

    var version: Int = 0
    val extras: HashMap<String, Any?> = hashMapOf()

    /**
     * Checks only clientId and orgId. Both must pass TextChecks.isMissing as present.
     */
    fun hasRequiredIds(): Boolean {
        return !TextChecks.isMissing(clientId) && !TextChecks.isMissing(orgId)
    }
}
