package unnamed

import android.content.Context
import fr.melvania.android.model.TrackingViewModel

/** A view model that keeps the context its provider hands it after building it (ServiceFactory2's binding 0). Written from its caller. */
abstract class ContextAwareViewModel : TrackingViewModel() {
    lateinit var context: Context
}
