package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The home screen's view model: its loading state (LoadingViewModel) and whether the credit
 * requests section shows. Holds only the members that the built bindings read.
 */
class AccountViewModel : LoadingViewModel() {
    /** Whether the home's credit requests section shows; no value until the home screen sets it. */
    @JvmField
    val areCrDisplayed = MutableLiveData<Boolean>()
}
