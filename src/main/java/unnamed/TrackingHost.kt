/*
 * Analytics contract for screens. A host exposes a tracker and two maps of its own data, and the
 * default methods forward actions, screen views and dialogs to that tracker. Screen and dialog
 * calls default to the host's own data maps, which are evaluated on each call; actions take only
 * data given by the caller. The nested defaults object holds the forwarding bodies, and the
 * companion offers entry points that take the host as a parameter.
 */
package unnamed

interface TrackingHost {
    val trackingService: AnalyticsTracker

    fun trackCSData(): Map<String, String>
    fun trackAdobeData(): Map<String, String>

    fun trackAction(
            name: String,
            adobeData: Map<String, String>) = TrackingDefaults.trackAction(this, name, adobeData)

    fun trackScreen(
            screen: DialogScreen,
            adobeData: Map<String, String> = trackAdobeData(),
            csData: Map<String, String> = trackCSData()) = TrackingDefaults.trackScreenFull(this, screen, adobeData, csData)

    fun trackDialog(
            screen: DialogScreen,
            adobeData: Map<String, String> = trackAdobeData(),
            csData: Map<String, String> = trackCSData()) = TrackingDefaults.trackDialogFull(this, screen, adobeData, csData)

    /**
     * In trackScreenDefaults, a null adobeData falls back to the host's own Adobe data, and the CS
     * data always comes from the host.
     */
    companion object {
        /** The screen of a host, tracked with its own data (the caller names the host fragment). */
        fun trackScreen(fragment: TrackingHost, sheetType: DialogScreen) = fragment.trackScreen(sheetType)

        /** The defaults' form: Adobe data, when given, replaces the host's own. */
        fun trackScreenDefaults(host: TrackingHost, screen: DialogScreen, adobeData: Map<String, String>?, mask: Int) =
            host.trackScreen(screen, adobeData ?: host.trackAdobeData())
    }

    object TrackingDefaults {
        fun trackAction(host: TrackingHost, name: String, adobeData: Map<String, String>) {
            host.trackingService.trackAction(name, adobeData)
        }

        /**
         * Screen views are sent with both boolean flags set to true.
         */
        fun trackScreenFull(host: TrackingHost, screen: DialogScreen, adobeData: Map<String, String>, csData: Map<String, String>) {
            host.trackingService.sendScreenEvent(screen, true, true, adobeData, csData)
        }

        fun trackDialogFull(host: TrackingHost, screen: DialogScreen, adobeData: Map<String, String>, csData: Map<String, String>) {
            host.trackingService.trackDialog(screen, adobeData, csData)
        }
    }
}
