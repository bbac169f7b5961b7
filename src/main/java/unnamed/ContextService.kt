package unnamed

import android.content.Context

/**
 * Bound to the application's context, which ContextServiceProvider hands it.
 */
class ContextService(@JvmField val context: Context)
