package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import fr.melvania.android.model.TrackingViewModel
import javax.inject.Inject

/**
 * The state of an onboarding pager: its title, page count and buttons. The continue button shows
 * on the last page only; skip and help show on the pages before it.
 */
open class OnboardingViewModel @Inject constructor() : TrackingViewModel(), IndexListener {
    @JvmField val toolbarTitle = MutableLiveData<String>()
    @JvmField val dotCount = MutableLiveData(0)
    @JvmField val startButtonText = MutableLiveData<String>()
    @JvmField val startButtonClickListener = MutableLiveData<View.OnClickListener>()
    @JvmField val startButtonVisible = MutableLiveData(false)
    @JvmField val middleButtonVisible = MutableLiveData(true)
    @JvmField val endButtonVisible = MutableLiveData(true)

    /** The page shown, from 0. */
    var currentPage = 0
        private set

    fun onPageChanged(position: Int) {
        currentPage = position
        onStepChanged(position)
    }

    override fun onIndexChanged(index: Int) = onPageChanged(index)

    open fun onStepChanged(step: Int) {
        val lastPage = step >= (dotCount.value ?: 0) - 1
        startButtonVisible.value = lastPage
        middleButtonVisible.value = !lastPage
        endButtonVisible.value = !lastPage
    }
}
