package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.cancel

/**
 * Values as the analytics trackers receive them; an instance is the analytics component that
 * Firebase's registrar makes (ComponentFactoryImpl).
 */
class AnalyticsService {
    companion object {
    /** The state of a shared flow's slot while it is taken ([OnceStateHolder]). */
    @JvmField
    val LOCKED_STATE = Any()

    /** A UC purposes text under [key]: its colour by theme mode and its font size. */
    @JvmStatic
    fun parseTextStyle(config: org.json.JSONObject, themeMode: Int, key: String): TextStyle =
        OtConfigLoader.parseTextStyle(config, themeMode, key + "TextColor", key + "TextColorDark", key + "FontSize")

    /** The server's text under [key], when it gives one, replaces the style's text. */
    @JvmStatic
    fun applyServerText(serverData: org.json.JSONObject, style: TextStyle, key: String) {
        if (serverData.has(key)) style.text = serverData.getString(key)
    }

    /** A UC button: its text, colours by theme mode, border and font. */
    @JvmStatic
    fun parseButton(config: org.json.JSONObject, themeMode: Int): ButtonStyle = ButtonStyle().apply {
        text = config.optString("text")
        textColor = ThemeColorResolver.resolve(themeMode, config.optString("textColor"), config.optString("textColorDark"))
        backgroundColor = ThemeColorResolver.resolve(themeMode, config.optString("backgroundColor"), config.optString("backgroundColorDark"))
        borderColor = ThemeColorResolver.resolve(themeMode, config.optString("borderColor"), config.optString("borderColorDark"))
        borderRadius = config.optString("borderRadius")
        font = parseFont(config)
    }

    @JvmStatic
    fun parseFont(config: org.json.JSONObject): FontProperty = JsonThemeParser.parseFont(config)

    /** The screen (its activity) that a view shows in, whose lifecycle its bound values follow. */
    @JvmStatic
    fun lifecycleOwnerOf(view: View): LifecycleOwner? {
        var context = view.context
        while (context !is LifecycleOwner && context is ContextWrapper) context = context.baseContext
        return context as? LifecycleOwner
    }

    /**
     * "oui" or "non"; an unknown value is sent as an empty text.
     */
    @JvmStatic
    fun formatBoolean(context: Context, value: Boolean?): String = when (value) {
        true -> context.getString(R.string.analytics_yes)
        false -> context.getString(R.string.analytics_no)
        null -> ""
    }

    /**
     * True while a session is open: from the creation of the session's screen (AppActivity) until
     * it navigates back to the login.
     */
    @JvmStatic
    var loggedIn: Boolean = false

    @JvmStatic
    fun isLoggedIn(): Boolean = loggedIn

    /** The same flag as the splash reads it: a session is already open, so the login ends there. */
    @JvmStatic
    val isTaskRoot: Boolean get() = loggedIn

    /** The lifecycle that a view lives in: that of the activity that shows it, or null. */
    @JvmStatic
    fun ownerOf(view: android.view.View): androidx.lifecycle.LifecycleOwner? {
        var context: android.content.Context? = view.context
        while (context is android.content.ContextWrapper) {
            if (context is androidx.lifecycle.LifecycleOwner) return context
            context = context.baseContext
        }
        return null
    }

    /** The job of a scope whose children fail on their own. */
    @JvmStatic
    fun createJob(): kotlinx.coroutines.Job = kotlinx.coroutines.SupervisorJob()

    /** Cancels a scope's job and its children. */
    @JvmStatic
    fun cancel(scope: kotlinx.coroutines.CoroutineScope) = scope.cancel()

    /** One suspension point (a cancelled capture ends here instead of reporting). */
    @JvmStatic
    suspend fun suspendOnce() = kotlinx.coroutines.yield()

    /**
     * A nested map as one level, each inner key joined to its parent's with a dot ({"a": {"b": 1}}
     * gives {"a.b": 1}), under [prefix] when it is not empty.
     */
    @JvmStatic
    fun flatten(prefix: String, data: Map<String, Any?>): Map<String, Any?> {
        val flat = HashMap<String, Any?>()
        for ((key, value) in data) {
            val name = if (prefix.isEmpty()) key else "$prefix.$key"
            @Suppress("UNCHECKED_CAST")
            if (value is Map<*, *>) flat.putAll(flatten(name, value as Map<String, Any?>)) else flat[name] = value
        }
        return flat
    }

    /** Hands the error of a failed step to the listener, as a VCKError with its code and message. */
    @JvmStatic
    fun reportError(error: CertificateError?, listener: StatusListener2) {
        listener.onError(com.fenlenix.cloud.client.commons.VCKError(error?.code, error?.message))
    }

    /** The same, for a call of the card cloud's account service (DisableDevicesTask). */
    @JvmStatic
    fun reportError(error: CertificateError?, callback: AccountInfoCallback<*>) {
        callback.onError(com.fenlenix.cloud.client.commons.VCKError(error?.code, error?.message))
    }

    /** The same, for the callback of a FIDO registration's ack (AckCallback). */
    @JvmStatic
    fun reportError(error: CertificateError?, callback: VckCallback) {
        callback.onError(com.fenlenix.cloud.client.commons.VCKError(error?.code, error?.message))
    }

    /** The same, for a FIDO registration's device verification (VerificationFailureHandler). */
    @JvmStatic
    fun reportVerificationFailure(error: CertificateError?, callback: VckCallback) {
        callback.onError(com.fenlenix.cloud.client.commons.VCKError(error?.code, error?.message))
    }

    /** The same, for a card-cloud authorization's ack handler. */
    @JvmStatic
    fun reportError(error: CertificateError?, handler: AckHandler) {
        handler.onError(com.fenlenix.cloud.client.commons.VCKError(error?.code, error?.message))
    }
}
}
