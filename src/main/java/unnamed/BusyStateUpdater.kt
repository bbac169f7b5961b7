package unnamed

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

/**
 * Recomputes CashTransferViewModel.busy whenever one of its sources emits: true only when the
 * account is eligible, the load succeeded, the limits are known and nothing is loading.
 */
class BusyStateUpdater(
    private val state: MediatorLiveData<Boolean>,
    private val viewModel: CashTransferViewModel
) :
    Lambda<Unit>(1), UnaryFunction<Any?, Unit> {
    override fun invoke(value: Any?) {
        state.value = viewModel.eligible.value == true && viewModel.successFull.value == true &&
            viewModel.limits.value != null && viewModel.isLoading.value != true
    }
}
