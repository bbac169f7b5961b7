package unnamed

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner

/**
 * Shows a view model's failed loading to the user: a message, then onError when given.
 */
object ErrorStateBinder {
    fun bind(viewModel: LoadingViewModel, context: Context, owner: LifecycleOwner, onError: (() -> Unit)?) {
        viewModel.error.observe(owner) { failed ->
            if (failed) {
                Toast.makeText(context, R.string.loading_layout_error, Toast.LENGTH_LONG).show()
                onError?.invoke()
            }
        }
    }
}
