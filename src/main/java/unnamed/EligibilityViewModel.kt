package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** The after-sales home's view model: it tracks the screen with the eligibilities of its entry points. */
class EligibilityViewModel @Inject constructor(private val trackingService: AnalyticsTracker) : ViewModel() {
    fun trackScreen(screen: DialogScreen, elements: Map<String, String>) = trackingService.trackScreenView(screen, elements)
}
