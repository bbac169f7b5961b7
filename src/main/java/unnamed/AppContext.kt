package unnamed

import android.content.Context

/** The application context of the identity-check account store; set by the code that starts it. */
object AppContext {
    @JvmStatic
    lateinit var context: Context

    /** Sets the context (its application's) when it is not set yet. */
    @JvmStatic
    fun initialize(context: Context) {
        if (!this::context.isInitialized) this.context = context.applicationContext ?: context
    }

    /** The store that reads the identity-check server's answers. */
    @JvmField
    val repository = RoundingUtils()

    /** The identity-check session that the current flow runs in; null before one starts. */
    var sessionId: String? = null
}
