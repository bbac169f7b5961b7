package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

/**
 * A view model that keeps the [application] it was created with.
 */
@Suppress("UNCHECKED_CAST")
open class ApplicationViewModel(val application: Application) : ViewModel() {
    /**
     * The cast is unchecked; a wrong T fails where the result is used as T.
     */
    fun <T : Application> requireApplication() = application as T
}
