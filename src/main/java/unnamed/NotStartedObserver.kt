/*
 * On every call, ignoring the argument, sets state to true only if situation is set and notStarted
 * is exactly false; a null notStarted gives false.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

class NotStartedObserver(
    private val state: MediatorLiveData<Boolean>,
    private val viewModel: CashTransferViewModel
) :
    Lambda<Unit>(1), UnaryFunction<Any?, Unit> {
    override fun invoke(value: Any?) {
        state.value = viewModel.situation.value != null && viewModel.notStarted.value == false
    }
}
