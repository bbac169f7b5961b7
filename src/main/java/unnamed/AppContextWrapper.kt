package unnamed

import android.content.Context
import android.content.ContextWrapper

/**
 * The home activity's base context, already configured for the app's locale.
 */
class AppContextWrapper(base: Context) : ContextWrapper(base)
