/*
 * Reacts to consent-change broadcasts by starting or stopping the push SDK and by opting analytics
 * in or out. onReceive reads two consent groups in turn, and each read builds a new headless
 * consent SDK object on the stored application. The advertising group decides push: if it is
 * accepted, the push SDK is configured and initialised, and otherwise it is stopped. The audience
 * group decides analytics: acceptance while the logger's status is still UNKNOWN dispatches an
 * opt-in and resends the current screen, and refusal dispatches an opt-out handler.
 */
package fr.melvania.android.services.cookies

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import co.ralbevio.mobile.push.sdk.api.MceApplication
import co.ralbevio.mobile.push.sdk.api.MceSdkConfiguration
import co.ralbevio.mobile.push.sdk.util.Logger

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

import fr.melvania.android.model.ConsentType

import unnamed.AnalyticsTracker
import unnamed.ApplicationProvider
import unnamed.CsLogger
import unnamed.Dispatcher
import unnamed.GdprOptOutHandler
import unnamed.OptInConsumer
import unnamed.SdkFacade

class OTConsentBroadcastReceiver(
    val application: Application,
    val acousticService: ApplicationProvider,
    val trackingService: AnalyticsTracker
): BroadcastReceiver() {
    /**
     * Called each time user changes his PC consent
     */
    override fun onReceive(context: Context, intent: Intent) {
        // A status above zero counts as accepted, and zero or below takes the else branch, which
        // stops the push SDK.
        val consentGroup = OTPublishersHeadlessSDK(application).getConsentStatusForGroupId(ConsentType.ADVERTISING.id)

        //consentGroup > 0 means ADVERTISING consent was accepted
        if (consentGroup > 0) {
            //Acoustic/ Responsys
            //Set your mobile SDK configuration parameters
            val acousticConfig = MceSdkConfiguration("YOUR_ACOUSTIC_APP_KEY")

            //Set your data center base URL
            acousticConfig.setBaseUrl("https://mobile-sdk-lib-eu-1.brilliantcollector.com");
            acousticConfig.setInvalidateExistingUser(false)
            acousticConfig.setMessagingService(MceSdkConfiguration.MessagingService.fcm)
            acousticConfig.setLogLevel(Logger.LogLevel.error)
            acousticConfig.setLogFile(false)
            acousticConfig.setGroupNotificationsByAttribution(true)

            // The SDK is initialised with the application taken from acousticService, not with
            // this receiver's application field, and the third argument is null.
            MceApplication.init(acousticService.application, acousticConfig, null)
        } else {
            MceApplication.sdkStopped()
        }

        val consentGroup2 = OTPublishersHeadlessSDK(application).getConsentStatusForGroupId(ConsentType.AUDIENCE.id)
        //consentGroup2 > 0 means AUDIENCE consent was accepted
        if (consentGroup2 > 0 && CsLogger.status() == "UNKNOWN") {
            CsLogger.log("CS_API, optIn")
            Dispatcher.dispatch(OptInConsumer(application, 1))
            // Resends the currently tracked screen with skipDuplicates set to false, so it is not
            // dropped as a repeat. Nothing is sent when no screen is current.
            trackingService.currentScreen?.let {analyticsParams ->
                trackingService.sendScreenEvent(
                    screen = analyticsParams.screen,
                    updateCurrent = true,
                    skipDuplicates = false,
                    adobeData = analyticsParams.adobeData,
                    csData = analyticsParams.csData
                )
            }
        } else if (consentGroup2 <= 0) {
            CsLogger.status()
            CsLogger.log("CS_API, optOut")
            SdkFacade.trackApiUsage("opt_out")
            Dispatcher.dispatch(GdprOptOutHandler(application))
        }
    }

}
