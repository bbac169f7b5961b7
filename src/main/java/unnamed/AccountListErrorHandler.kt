/*
 * Logs a failed account-list request and then publishes an empty UserAccount, so observers of
 * userAccountData get a value even when the request fails.
 */
package unnamed

import fr.melvania.android.model.BackendError
import fr.melvania.android.model.UserAccount
import fr.melvania.android.services.http.RetrofitException

class AccountListErrorHandler(val accountViewModel: AccountViewModel) : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        (value as RetrofitException).let {
            when(val errorKind = it.kind) {
                RetrofitException.ErrorKind.MAINFRAME,
                RetrofitException.ErrorKind.BACKEND -> {
                    val errorBody = it.body as? BackendError
                    Logger.e(value, errorBody?.errorDescription ?: "$errorKind - Failed to fetch account list")
                }
                else -> {
                    Logger.e(value, "Failed to fetch account list")
                }
            }
        }
        accountViewModel.userAccountData.i(UserAccount(emptyList(), null))
    }
}
