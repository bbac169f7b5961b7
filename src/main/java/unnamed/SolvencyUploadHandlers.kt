package unnamed

import fr.melvania.android.model.SolvencyUploadResult
import io.reactivex.disposables.Disposable

/** The solvency upload's start: the form shows that it is loading. */
class UploadSubscribeHandler(private val viewModel: SolvencyViewModel) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        viewModel.inProgress()
    }
}

/** The solvency upload's failure ends the loading as failed (UploadUserInfoErrorHandler then shows the failure). */
class UploadErrorSideEffect(private val viewModel: SolvencyViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.failure()
    }
}

/** The solvency upload's answer: the form goes on to its result (errorState true). */
class UploadResultHandler(private val viewModel: SolvencyViewModel) : Function1<SolvencyUploadResult, Unit> {
    override fun invoke(p1: SolvencyUploadResult) {
        viewModel.errorState.value = true
    }
}
