/*
 * Base view model that routes screen, dialog and action tracking to TrackingHost's implementations
 * through an injected AnalyticsTracker. Extra tracking data is empty unless a subclass overrides
 * trackAdobeData or trackCSData.
 */
package fr.melvania.android.model

import javax.inject.Inject

import unnamed.AnalyticsTracker
import unnamed.DialogScreen
import unnamed.LoadingViewModel
import unnamed.TrackingHost

abstract class TrackingViewModel : LoadingViewModel(), TrackingHost {
    @Inject
    override lateinit var trackingService: AnalyticsTracker

    override fun trackAdobeData(): Map<String, String> = emptyMap()

    override fun trackCSData(): Map<String, String> = emptyMap()

    override fun trackScreen(screen: DialogScreen, adobeData: Map<String, String>, csData: Map<String, String>) {
        super<TrackingHost>.trackScreen(screen, adobeData, csData)
    }

    override fun trackDialog(screen: DialogScreen, adobeData: Map<String, String>, csData: Map<String, String>) {
        super<TrackingHost>.trackDialog(screen, adobeData, csData)
    }

    /**
     * Sends the action straight to trackingService along with trackAdobeData(). Because
     * trackingService is lateinit, calling this before injection throws.
     */
    fun trackAction(actionName: String) {
        trackingService.trackAction(actionName, trackAdobeData())
    }

    override fun trackAction(actionName: String, trackerData: Map<String, String>) =
        super<TrackingHost>.trackAction(actionName, trackerData)
}
