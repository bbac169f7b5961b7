/*
 * Callback that copies the available flag of each EDocumentStatus into the view model's
 * availability state.
 */
package unnamed

import fr.melvania.android.model.EDocumentStatus
import kotlin.jvm.internal.Lambda

class DocumentStatusListener(@JvmField val viewModel: EDocumentViewModel) :
    Lambda<Unit>(1), UnaryFunction<EDocumentStatus, Unit> {
    /**
     * The cast is needed to write the state; any other holder type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: EDocumentStatus) {
        (viewModel.availabilityState.value as MutableValue<Any?>).value = it.available
    }
}
