package unnamed

import fr.melvania.android.model.BackendError
import fr.melvania.android.services.http.RetrofitException

/**
 * Logs a failed bank url load and tells the callback whether the backend answered
 * with the MSG_ERROR_0091 error.
 */
class BankUrlLoadErrorHandler(val callback: ((hasNoLatestTerms: Boolean) -> Unit)?) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Logger.error(e, "load bank url failed")
        val error: BackendError? = (e as? RetrofitException)
                ?.run { body }
                as? BackendError
        // false covers every other failure, including non-Retrofit errors and bodies that are not
        // BackendError.
        val hasFailed = error != null && error.error == "MSG_ERROR_0091"
        // With a null callback, the failure is only logged.
        callback?.invoke(hasFailed)
    }
}
