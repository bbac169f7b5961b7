package unnamed

import fr.melvania.android.model.SpecialRevolvingDetail
import io.reactivex.disposables.Disposable

/** The special revolving accounts' fetch starts: the DTS transfer's view model is loading. */
class FetchSubscribeHandler(val viewModel: DtsTransferViewModel) : UnaryFunction<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        viewModel.inProgress()
    }
}

/** The fetch failed: the view model's request ends in error. */
class FetchErrorHandler(val viewModel: DtsTransferViewModel) : UnaryFunction<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.failure()
    }
}

/** The fetched special revolving accounts become the list that the selection shows. */
class FetchResultHandler(val viewModel: DtsTransferViewModel) : UnaryFunction<MutableList<SpecialRevolvingDetail>, Unit> {
    override fun invoke(accounts: MutableList<SpecialRevolvingDetail>) {
        viewModel.stateLiveData.value = accounts
    }
}

/** The fetch's error, once the view model has taken it: logged. */
class FetchFailureHandler : UnaryFunction<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Logger2.e(error, "Failed to fetch special revolving accounts")
    }

    companion object {
        @JvmField
        val INSTANCE = FetchFailureHandler()
    }
}
