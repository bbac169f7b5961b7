/*
 * Runs Mastercard transaction requests as reactive streams tied to a loading state and a dialog.
 * submitTransaction and requestTransaction each build a Boolean Observable from the stored tenant
 * account id and hand it to executeWithLoading. That method updates the inherited loading state,
 * shows a dialog, and turns the emitted flag into a call to the success or error callback.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import fr.melvania.android.model.MastercardTransaction
import fr.melvania.android.ui.AppActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MastercardTransactionHandler @Inject constructor(
        private val masterCardService: MastercardPresenter,
        private val appPreferences: AppPreferences
) : LoadingViewModel() {

    fun submitTransaction(
            transaction: MastercardTransaction,
            activity: FragmentActivity,
            context: Context,
            onSuccess: () -> Unit,
            onError: (e: Throwable) -> Unit
    ) {
        // Without a tenant account id no request is built; the stream emits false, which
        // executeWithLoading turns into an onError call.
        val source = appPreferences.getTenantAccountId()?.let {  tenantId ->
            Observable.create(MastercardAuthorizeOnSubscribe(transaction, masterCardService, tenantId, activity))

        } ?: Observable.just(false)

        executeWithLoading(source, context, activity, onSuccess, onError)
    }

    fun executeWithLoading(
            source: Observable<Boolean>,
            context: Context,
            activity: FragmentActivity,
            onSuccess: () -> Unit,
            onError: (e: Throwable) -> Unit
    ) {
        // Holds the progress dialog so it can be dismissed when the stream ends
        val alertDialogRef = EventHolder()

        // Adding the subscription to disposable keeps a handle for disposing it later.
        disposable.add(
                source.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSubscribe {
                            loadingInProgress()
                        }
                        .doOnNext {
                            // Loading is marked finished on each emitted value, true or false
                            // alike.
                            loadingFinished()
                        }
                        .doOnError {
                            loadingFailure()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            Logger.log("handleTransaction - Start")
                            // The returned dialog is kept in the holder so the doFinally action,
                            // given the same holder, can reach it when the stream completes, fails
                            // or is disposed.
                            alertDialogRef.value = context.showDialog()
                            (activity as? AppActivity)?.let { ac ->
                                ac.finishOnRestart = false
                            }
                        }
                        .doFinally(DismissProgressAction(context, activity, alertDialogRef))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { success ->
                                    if (success) {
                                        onSuccess()
                                    } else {
                                        // A false flag is reported as an exception, for example on
                                        // the missing-tenant path that emits
                                        // Observable.just(false).
                                        onError(Exception("handleTransaction not successful"))
                                    }
                                },
                                { t -> onError(t) }
                        )
        )
    }

    fun requestTransaction(
            transaction: MastercardTransaction,
            activity: FragmentActivity,
            context: Context,
            onSuccess: () -> Unit,
            onError: (e: Throwable) -> Unit
    ) {
        // Same fallback as submitTransaction: with no tenant id, RejectTransactionTask is never
        // created and the caller gets onError.
        val source = appPreferences.getTenantAccountId()?.let {  tenantId ->
            Observable.create(RejectTransactionTask(masterCardService, transaction, tenantId))
        } ?: Observable.just(false)

        executeWithLoading(source, context, activity, onSuccess, onError)
    }
}
