package unnamed

import android.app.Application

/**
 * A store bound to the application that DataStoreCProvider hands it.
 */
class DataStoreC(@JvmField val application: Application)
