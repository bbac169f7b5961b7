/*
 * Ignores the response's content and calls loadingFinished, then onCancel, on the view model.
 */
package unnamed

import fr.melvania.android.model.FinancialRequestResponse
import kotlin.jvm.internal.Lambda

class FinancialResponseHandler(val presenter: FinancialRequestViewModel) :
    Lambda<Unit>(1), Function1<FinancialRequestResponse, Unit> {
    override fun invoke(response: FinancialRequestResponse) {
        presenter.loadingFinished()
        presenter.onCancel()
    }
}
