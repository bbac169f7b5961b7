package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * The biometric authentication's onboarding pager: the onboarding's own title, page count and
 * continue button, under the names that the biometric onboarding sets them by.
 */
class BiometryViewModel @Inject constructor(@JvmField val context: Context) : OnboardingViewModel() {
    val pageCount: MutableLiveData<Int> get() = dotCount
    val titleText: MutableLiveData<String> get() = toolbarTitle
    val buttonLabel: MutableLiveData<String> get() = startButtonText
    val buttonClickListener: MutableLiveData<View.OnClickListener> get() = startButtonClickListener
}
