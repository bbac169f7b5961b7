package unnamed

import fr.melvania.android.model.CashTransferDeadline
import kotlin.jvm.internal.Lambda

/**
 * A null or non-DeadlineStore deadline value makes the cast throw instead of updating.
 */
class DeadlineSelectionHandler(val owner: CashTransferViewModel) : Lambda<Unit>(1), Function1<CashTransferDeadline, Unit> {
    override fun invoke(t: CashTransferDeadline) {
        (owner.deadline.value as DeadlineStore).update(t)
    }
}
