package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/** A failed load of this view model: the error message, then [onError] (ErrorStateBinder). */
fun LoadingViewModel.loading(context: Context, owner: LifecycleOwner, onError: () -> Unit) =
    ErrorStateBinder.bind(this, context, owner, onError)
