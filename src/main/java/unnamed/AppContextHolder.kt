/*
 * Wraps an Android Context as a ContextAware implementation.
 */
package unnamed

import android.content.Context

internal class AppContextHolder(val context: Context) : ContextAware
