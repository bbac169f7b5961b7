package unnamed

import android.content.Context

/**
 * Bound to the application's context, which ContextDependencyProvider hands it.
 */
class ContextDependency(@JvmField val context: Context)
