package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import io.reactivex.functions.Consumer

/** Logs a failed enrolment request; the view model's error state tells the screen. */
object EnrolmentErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) = Logger.error(e, "Enrolment request failed")
}

/** Calls onError each time the view model's load ends in an error, while owner lives. */
fun LoadingViewModel.observeErrors(context: Context, owner: LifecycleOwner, onError: () -> Unit) {
    error.observe(owner) { if (it) onError() }
}
