/*
 * Snapshot of configuration read from a Context's resources at construction: display texts, layout
 * flags and counts, plus OAuth and card-cloud settings. Each value is fetched once in its
 * initializer and the Context is not kept, so later resource or configuration changes need a new
 * instance. When the system property named by DataModule.BASE_URL_PROPERTY is set, it overrides
 * only authBaseUrl and baseUrl, by plain concatenation. For example, a property of "base/" gives
 * "base/oauth2/authorizeAppPkce" and "base/cloud/", so the property needs its trailing slash.
 */
package unnamed

import android.content.Context

public class `ResourceStrings`(
    context: Context
) {
    /**
     * Text values go through AnalyticsSdkCallback.getStringResource with the Context, the id and
     * the fixed label "getString(...)", and are stored as non-null Strings.
     */
    public val title: String = AnalyticsSdkCallback.getStringResource(context, 2132084955, "getString(...)");

    public val subtitle: String = AnalyticsSdkCallback.getStringResource(context, 2132084956, "getString(...)");

    public val primaryLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132083646, "getString(...)");

    public val secondaryLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132083647, "getString(...)");

    /**
     * Resources.getBoolean throws Resources.NotFoundException for an unknown id, which aborts the
     * whole constructor.
     */
    public val isEnabled: Boolean = context.getResources().getBoolean(2131034144);

    public val headline: String = AnalyticsSdkCallback.getStringResource(context, 2132083648, "getString(...)");

    public val firstItemLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132084384, "getString(...)");

    public val secondItemLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132084385, "getString(...)");

    public val thirdItemLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132084395, "getString(...)");

    public val fourthItemLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132084394, "getString(...)");

    public val fifthItemLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132084388, "getString(...)");

    public val sixthItemLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132084386, "getString(...)");

    public val seventhItemLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132084387, "getString(...)");

    public val eighthItemLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132084393, "getString(...)");

    public val ninthItemLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132084389, "getString(...)");

    public val tenthItemLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132084392, "getString(...)");

    public val eleventhItemLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132084390, "getString(...)");

    public val twelfthItemLabel: String = AnalyticsSdkCallback.getStringResource(context, 2132084391, "getString(...)");

    /**
     * Taken exactly as stored in the integer resource, with no range check here.
     */
    public val maxItems: Int = context.getResources().getInteger(2131492882);

    public val showBanner: Boolean = context.getResources().getBoolean(2131034142);

    public val showDivider: Boolean = context.getResources().getBoolean(2131034143);

    public val showIcon: Boolean = context.getResources().getBoolean(2131034135);

    public val showFooter: Boolean = context.getResources().getBoolean(2131034136);

    // the OAuth settings of the biometric enrolment's web login.
    @JvmField
    public val clientId: String = context.getString(R.string.env_oauth_client_id)

    /** Under the bank's base-URL setting where it is given, as the login's web view. */
    @JvmField
    public val authBaseUrl: String = System.getProperty(DataModule.BASE_URL_PROPERTY)?.let { it + "oauth2/authorizeAppPkce" } ?: context.getString(R.string.env_oauth_auth_base_url)

    /**
     * redirectUri and scheme ignore the base-URL property, so overriding that property moves the
     * authorize endpoint but leaves these two values unchanged.
     */
    @JvmField
    public val redirectUri: String = context.getString(R.string.env_oauth_redirect_uri)

    @JvmField
    public val scheme: String = context.getString(R.string.env_oauth_scheme)

    // the card cloud's client (FenlenixServiceFactory); an empty URL takes the cloud's default route.
    /** The card cloud's address: under the bank's base-URL setting where it is given (the bank server stand-in serves it under cloud/). */
    @JvmField
    public val baseUrl: String = System.getProperty(DataModule.BASE_URL_PROPERTY)?.let { it + "cloud/" } ?: context.getString(R.string.env_vck_base_url)

    /**
     * clientSecret and the endpoint URLs below are read from resources only, so unlike baseUrl
     * they do not follow the base-URL property.
     */
    @JvmField
    public val clientSecret: String = context.getString(R.string.env_vck_client_secret)

    @JvmField
    public val authUrl: String = context.getString(R.string.env_vck_auth_url)

    @JvmField
    public val tokenUrl: String = context.getString(R.string.env_vck_token_url)

    @JvmField
    public val tokenRevokeUrl: String = context.getString(R.string.env_vck_token_revoke_url)

    @JvmField
    public val introspectUrl: String = context.getString(R.string.env_vck_introspect_url)

    @JvmField
    public val misUrl: String = context.getString(R.string.env_vck_mis_url)

    @JvmField
    public val tenantCode: String = context.getString(R.string.env_vck_tenant_code)

    @JvmField
    public val authSchema: String = context.getString(R.string.env_vck_auth_schema)

    @JvmField
    public val apiKey: String = context.getString(R.string.env_vck_api_key)

    /**
     * The integer is stored as read, with no unit conversion or range check here.
     */
    @JvmField
    public val timeout: Int = context.resources.getInteger(R.integer.env_vck_timeout)

    @JvmField
    public val flagC: Boolean = context.resources.getBoolean(R.bool.env_vck_flag_c)

    @JvmField
    public val flagD: Boolean = context.resources.getBoolean(R.bool.env_vck_flag_d)

    @JvmField
    public val flagE: Boolean = context.resources.getBoolean(R.bool.env_vck_flag_e)

    @JvmField
    public val deviceManagementEnabled: Boolean = context.resources.getBoolean(R.bool.env_vck_device_management_enabled)
}
