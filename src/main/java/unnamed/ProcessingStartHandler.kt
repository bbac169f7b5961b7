/*
 * Callback taking an RxJava Disposable that only tells the EnrolmentViewModel that loading has
 * begun; the Disposable is ignored.
 */
package unnamed

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

internal class ProcessingStartHandler(val view: EnrolmentViewModel) :
    Lambda<Unit>(1), (Disposable) -> Unit {
    override operator fun invoke(disposable: Disposable) {
        view.loadingInProgress()
    }
}
