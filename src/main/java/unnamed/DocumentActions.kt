package unnamed

import fr.melvania.android.model.EDocumentContentType
import io.reactivex.disposables.Disposable

/** A document's download starting: the screen shows it loading. */
class DocumentSubscribeAction(private val viewModel: DocumentViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) = viewModel.loadingInProgress()
}

/** A document's download failing: the screen's loading ends in error. */
class DocumentErrorAction(private val viewModel: DocumentViewModel, private val type: EDocumentContentType) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger2.error(error, "No $type content")
        viewModel.loadingFailure()
    }
}
