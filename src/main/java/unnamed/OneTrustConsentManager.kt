/*
 * Wraps a headless consent SDK: it reads per-group consent and starts the SDK to show its consent
 * banner. One lazily created SDK instance serves both paths, so the start callbacks and later
 * consent checks act on the same object.
 */
package unnamed

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import fr.melvania.android.model.ConsentType
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Interact with OneTrust SDK
 */
class OneTrustConsentManager @Inject constructor(private val application: Application) {

    /**
     * Lazy defaults to synchronized initialization, so concurrent first calls still build only one
     * SDK instance.
     */
    private val sdk: Lazy<OTPublishersHeadlessSDK> =
        lazy {
            OTPublishersHeadlessSDK(application)
        }

    /**
     * Only a status of exactly 1 counts as consent; any other value returns false, and the raw
     * status is logged before the comparison.
     */
    fun hasConsent(type: ConsentType): Boolean =
        sdk.value.getConsentStatusForGroupId(type.id).also {
            Logger.debug("User has consent to $type ? $it")
        } == 1

    fun showConsentBanner(activity: FragmentActivity, onConsentRefused: Consumer<OTPublishersHeadlessSDK>?) {
        val otUxParams = OTUXParams.OTUXParamsBuilder.newInstance()
                .setOTSDKTheme("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR")
                .build()
        val sdkParams = OTSdkParams.SdkParamsBuilder.newInstance().setOTUXParams(otUxParams).build()

        sdk.value.startSDK("cdn.cookielaw.org",
                "ONETRUST_DOMAIN_ID_PLACEHOLDER",
                "fr",
                sdkParams,
                object : OTCallback {
                    // The optional callback receives the SDK only after setupUI has been called.
                    override fun onSuccess(otSuccessResponse: OTResponse) {
                        sdk.value.setupUI(activity, 0)
                        onConsentRefused?.accept(sdk.value)
                    }

                    // On failure the response is logged twice, once raw and once wrapped in a
                    // throwable, and no UI is set up.
                    override fun onFailure(otErrorResponse: OTResponse) {
                        Logger.log(otErrorResponse.toString())
                        Logger.e(Throwable(otErrorResponse.responseMessage),
                                "Failed to load OneTrust banner")
                    }
                })
    }
}
