/*
 * Sends screen views and user actions as analytics track events, and passes each screen view on to
 * a second channel through a background task. trackScreenView and trackDialog both go through
 * sendScreenEvent. It merges shared context fields with the caller's data and drops any call whose
 * TrackedScreen equals currentScreen, unless skipDuplicates is false. A dialog leaves
 * currentScreen unchanged and sets pendingScreen. A later resendPendingScreen then sends
 * currentScreen again once. trackEvent and trackAction send an action name with context data
 * instead of a screen state.
 */
package unnamed

import android.content.Context
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import fr.melvania.android.model.TrackedScreen
import java.security.MessageDigest

class AnalyticsTracker(
    val context: Context,
    val tracker: AppPreferences
) {
    /**
     * The last screen sent with updateCurrent true. Duplicate checks compare against it, and
     * resendPendingScreen sends it again.
     */
    var currentScreen: TrackedScreen? = null
    /**
     * Set by trackDialog. resendPendingScreen clears it and re-sends currentScreen, not this
     * value.
     */
    var pendingScreen: TrackedScreen? = null
    var lastScreenName: String? = null

    fun trackDialog(
        screen: DialogScreen,
        adobeData: Map<String, String>,
        csData: Map<String, String>
    ) {
        pendingScreen = TrackedScreen(screen, adobeData, csData)
        // updateCurrent is false so the dialog does not replace currentScreen, which
        // resendPendingScreen needs later.
        sendScreenEvent(screen = screen, updateCurrent = false, skipDuplicates = true, adobeData = adobeData, csData = csData)
    }

    fun trackScreenView(
        screen: DialogScreen,
        adobeData: Map<String, String> = emptyMap(),
        csData: Map<String, String> = emptyMap()
    ) {
        sendScreenEvent(screen = screen, updateCurrent = true, skipDuplicates = true, adobeData = adobeData, csData = csData)
    }

    fun resendPendingScreen() {
        if (pendingScreen != null) {
            // The mark is cleared before sending, so if currentScreen is null nothing is sent but
            // the mark is still gone. skipDuplicates is false because the screen being sent equals
            // currentScreen and would otherwise be dropped.
            pendingScreen = null
            currentScreen?.let { sendScreenEvent(screen = it.screen, updateCurrent = true, skipDuplicates = false, adobeData = it.adobeData, csData = it.csData) }
        }
    }

    fun sendScreenEvent(
        screen: DialogScreen,
        updateCurrent: Boolean,
        skipDuplicates: Boolean,
        adobeData: Map<String, String>,
        csData: Map<String, String>?
    ) {
        // Falls back to a string resource while lastScreenName is null.
        val errorLabel = lastScreenName ?: context.getString(2132084891)
        val userId = tracker.userId()
        // Salted SHA-256 of the user id, written as lowercase hex.
        val hashedUserId = if (userId != null) {
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = "SALT_PLACEHOLDER".plus(userId).toByteArray(kotlin.text.Charsets.UTF_8)
            // Each byte gives two hex digits, so the 32-byte digest gives 64 characters. With no
            // user id this field is an empty string.
            digest.digest(bytes).joinToString(separator = "") { "%02x".format(it) }
        } else ""
        val baseData = mapOf(
            context.getString(2132084922) to screen.screenName,
            context.getString(2132084903) to screen.screenCategory.description,
            context.getString(2132084923) to screen.screenSubCategory.description,
            context.getString(2132084916) to hashedUserId,
            context.getString(2132084911) to "production",
            context.getString(2132084902) to errorLabel
        )
        // A null csData is stored as an empty map here, but the branch below still tests the
        // original csData.
        val currentTrackedScreen = TrackedScreen(screen, adobeData, csData ?: emptyMap())
        // When skipDuplicates is true, a screen equal to the current one is not sent on either
        // channel.
        if (currentScreen != currentTrackedScreen || !skipDuplicates) {
            if (updateCurrent) currentScreen = currentTrackedScreen
            val stateData = HashMap<String, Any>()
            stateData["state"] = screen.screenName ?: ""
            // On a key clash adobeData wins, because the right-hand map of plus overrides the
            // left.
            stateData["contextdata"] = baseData + adobeData
            val builder = Event.Builder(
                "Analytics Track",
                "com.adobe.eventType.generic.track",
                "com.adobe.eventSource.requestContent"
            )
            builder.d(stateData)
            MobileCore.a(builder.a())

            val csScreenName = screen.screenName
            // Only a null csData sends the bare screen name. An empty map still takes the
            // custom-variable path, with an empty array.
            if (csData != null) {
                // Each entry becomes a CustomVar numbered from 0 in the map's iteration order,
                // e.g. {a=1, b=2} gives (0, a, 1) and (1, b, 2).
                val varsList = csData.toList().mapIndexed { i, (name, value) -> CustomVar(i, name, value) }.toTypedArray()
                UsageTracker.record("send_custom_var")
                TaskRunner.submit(SendCustomVarsTask(csScreenName, varsList))
            } else {
                CsLog.logger.debug("CS_API, screenName = %s", csScreenName)
                UsageTracker.record("send_screen_name")
                TaskRunner.submit(SendScreenNameTask(csScreenName, 0))
            }
        }
    }

    /** An app event, sent as the action of its name. */
    fun trackEvent(event: TrackingEvent, contextData: Map<String, String>? = null) {
        trackAction(event.name, contextData)
    }

    fun trackAction(actionName: String, contextData: Map<String, String>?) {
        // A null contextData is sent as an empty map. The event carries an action key where screen
        // events carry a state key.
        val actionData = mapOf<String, Any>(
            "action" to actionName,
            "contextdata" to (contextData ?: HashMap<String, String>())
        )
        val builder = Event.Builder(
            "Analytics Track",
            "com.adobe.eventType.generic.track",
            "com.adobe.eventSource.requestContent"
        )
        builder.d(actionData)
        MobileCore.a(builder.a())
    }
}
