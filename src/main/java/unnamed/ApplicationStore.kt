package unnamed

import android.app.Application

/**
 * A store bound to the application that ApplicationStoreProvider hands it.
 */
class ApplicationStore(@JvmField val application: Application)
