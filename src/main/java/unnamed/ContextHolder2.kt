/*
 * Keeps the application context of the given context, not the context itself.
 */
package unnamed

import android.content.Context

class ContextHolder2(context: Context) {
    val appContext: Context = context.applicationContext
}
