package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/** Runs [onFailure] each time this model's loading ends in an error, while [owner] is alive. */
fun LoadingViewModel.observeFailure(activity: FragmentActivity, owner: LifecycleOwner, onFailure: () -> Unit) {
    error.observe(owner) { if (it == true && !activity.isFinishing) onFailure() }
}
