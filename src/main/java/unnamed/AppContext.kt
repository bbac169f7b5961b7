package unnamed

import android.content.Context

/** The application context of the identity-check account store; set by the code that starts it. */
object AppContext {
    @JvmStatic
    lateinit var context: Context
}
