package unnamed

import android.content.Context

/**
 * Bound to the application's context, which AppContextServiceProvider hands it.
 */
class AppContextService(@JvmField val context: Context)
