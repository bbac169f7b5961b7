package unnamed

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a screen to its view model's loading outcome: a failed load shows the error message on the
 * activity, resets the loading state and runs [onFailure].
 */
object StateBinder {
    @JvmStatic
    fun bind(viewModel: LoadingViewModel, activity: Activity, owner: LifecycleOwner, onFailure: () -> Unit) {
        viewModel.error.observe(owner) { failed ->
            if (failed) {
                ActivityUtils.showErrorSnackbar(activity, null)
                viewModel.resetLoadingState()
                onFailure()
            }
        }
    }
}
