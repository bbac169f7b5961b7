package unnamed

import android.app.Application

/**
 * A service bound to the application that ApplicationServiceProvider hands it.
 */
class ApplicationService(@JvmField val application: Application)
