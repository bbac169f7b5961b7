package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds whether the customer may see the documents; DocumentErrorHandler sets it to false on a
 * failure.
 */
class DocumentEligibilityViewModel : ViewModel() {
    val eligibilityState: MutableLiveData<Boolean> = MutableLiveData()
}
