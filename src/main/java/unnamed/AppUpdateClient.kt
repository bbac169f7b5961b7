package unnamed

import android.content.Context

/** The app-update client of the given context. */
class AppUpdateClient(@JvmField val context: Context)
