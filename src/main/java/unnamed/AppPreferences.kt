package unnamed

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The app's stored settings.
 */
open class AppPreferences @Inject constructor(val context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The signed-in customer's id, or null before a sign-in.
     */
    fun userId(): String? = sharedPreferences.getString(KEY_USER_ID, null)

    val prefs: SharedPreferences
        get() = sharedPreferences

    /**
     * The session's access token, held in memory only.
     */
    var accessToken: String? = null

    /** The access token that requests are signed with; throws while the session has none. */
    val bearerToken: String
        get() = checkNotNull(accessToken) { "No access token" }

    /**
     * The stored refresh token, or null when none is stored.
     */
    val refreshToken: String?
        get() = sharedPreferences.getString("refreshToken", null)

    /** The stored token that keeps the session: the refresh token, or null. */
    fun getToken(): String? = refreshToken

    /** Whether a session is kept on the device (a refresh token is stored). */
    fun isSessionActive(): Boolean = refreshToken != null

    /** Whether a customer signed in here before, so the login is offered to them again. */
    fun shouldPromptLogin(): Boolean = userId() != null

    /**
     * The card cloud's account of the logged-in user, stored at authorization; null before.
     */
    fun getTenantAccountId(): String? = sharedPreferences.getString("currentUserTenantAccountId", null)

    /**
     * This installation's id, sent to the bank's sign-in pages; made once and then kept.
     */
    fun getDeviceId(): String {
        sharedPreferences.getString("deviceId", null)?.let { return it }
        val created = java.util.UUID.randomUUID().toString()
        sharedPreferences.edit().putString("deviceId", created).apply()
        return created
    }

    /** Tells the listener of each change to these preferences. */
    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)

    /** The tenant account that enrolled this device for biometric authentication. */
    fun getDeviceTenantAccountId(): String? = sharedPreferences.getString("deviceTenantAccountId", null)

    fun setDeviceTenantAccountId(tenantAccountId: String?) =
        sharedPreferences.edit().putString("deviceTenantAccountId", tenantAccountId).apply()

    /** The stored settings, as the screens read and write them. */
    val preferences: SharedPreferences
        get() = sharedPreferences

    /** Whether the device has a fingerprint reader, so that the fingerprint login can be offered. */
    fun isFingerprintAvailable(): Boolean =
        context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT)

    /** Whether the user turned the biometric login on (the settings' security page's switch). */
    fun isBiometricEnabled(): Boolean = sharedPreferences.getBoolean("biometricEnabled", false)

    fun setBiometricEnabled(enabled: Boolean) = sharedPreferences.edit().putBoolean("biometricEnabled", enabled).apply()

    /** Whether the wallet's PIN is turned on; false until WalletViewModel stores it. */
    fun isPinEnabled(): Boolean =
        sharedPreferences.getBoolean(context.getString(R.string.sbpy_instorepayment_pref_key_code), false)

    /**
     * The key sent as KeyId with the request for the advantage universes (the advantage service's
     * id in the bank's secrets); while none is stored (null), the universes are not requested.
     */
    var universesFilter: String?
        get() = sharedPreferences.getString("universesFilter", null)
        set(value) = sharedPreferences.edit().putString("universesFilter", value).apply()

    /** Whether the user asked the login to remember the id (the login id screen's switch). */
    fun isRememberIdEnabled(): Boolean =
        sharedPreferences.getBoolean(context.getString(R.string.pref_key_remember_id), false)

    /** The login id that the login id screen stored, or null. */
    fun getSavedId(): String? = sharedPreferences.getString(context.getString(R.string.pref_key_login_id), null)

    /** Whether the user accepted the audience (measurement) cookies in the consent banner. */
    fun isCookiesAccepted(): Boolean =
        com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK(context)
            .getConsentStatusForGroupId(fr.melvania.android.model.ConsentType.AUDIENCE.id) > 0

    /** Whether the home screen has shown the prospect its solvency dialog (it shows once). */
    var warningShown: Boolean
        get() = sharedPreferences.getBoolean("warningShown", false)
        set(value) = sharedPreferences.edit().putBoolean("warningShown", value).apply()

    /** The FAQ knowledge base's base URL, from its entry in the bank's secrets. */
    @JvmField
    var baseUrl: String? = null

    /** The FAQ knowledge base's sign-in address and account, from its entry in the bank's secrets; null until set. */
    @JvmField
    var genesysUrl: String? = null

    @JvmField
    var genesysUsername: String? = null

    @JvmField
    var genesysPassword: String? = null

    /** The FAQ knowledge base's guest session, kept until the base no longer knows it. */
    var genesysSessionId: String?
        get() = sharedPreferences.getString("genesysSessionId", null)
        set(value) = sharedPreferences.edit().putString("genesysSessionId", value).apply()

    /** The bank's service id, from its entry in the secrets; kept across runs. */
    var serviceId: String?
        get() = sharedPreferences.getString("serviceId", null)
        set(value) = sharedPreferences.edit().putString("serviceId", value).apply()

    /** The other entries of the bank's secrets, as SecretsDecoder copies them; null until set. */
    @JvmField
    var privateBaseUrl: String? = null

    @JvmField
    var publicBaseUrl: String? = null

    @JvmField
    var secretId: String? = null

    @JvmField
    var grantType: String? = null

    @JvmField
    var formId: String? = null

    @JvmField
    var form: String? = null

    companion object {
        const val PREFERENCES_NAME = "app_preferences"
        const val KEY_USER_ID = "user_id"
    }
}
