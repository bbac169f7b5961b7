package unnamed

import androidx.appcompat.app.AlertDialog
import io.reactivex.functions.Consumer

/** A failed eligibility check behind a waiting dialog: logs it, closes the dialog, then tells the caller. */
class EligibilityFailureCallback(
    private val dialog: AlertDialog,
    private val failureCallback: () -> Unit,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger2.e(error, "load Expenses Spreading Eligibility failed")
        dialog.dismiss()
        failureCallback.invoke()
    }
}
