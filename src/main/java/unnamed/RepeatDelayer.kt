package unnamed

import androidx.appcompat.app.AlertDialog
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * repeatWhen's handler for the eligibility check behind a waiting dialog: asks again after a pause
 * for as long as the dialog is shown.
 */
class RepeatDelayer(private val dialog: AlertDialog) : Function<Observable<Any>, ObservableSource<*>> {
    override fun apply(completions: Observable<Any>): ObservableSource<*> =
        completions.takeWhile { dialog.isShowing }.delay(REPEAT_DELAY_SECONDS, TimeUnit.SECONDS)

    companion object {
        const val REPEAT_DELAY_SECONDS = 2L
    }
}
