package unnamed

import io.reactivex.disposables.Disposable

// Marks loading as in progress once the subscription starts.
class LoadingStartHandler4(val owner: ContractCardViewModel) : (Disposable?) -> Unit {
    override fun invoke(disposable: Disposable?) {
        // The disposable is ignored, so even a null one marks loading.
        owner.loadingInProgress()
    }
}
