package unnamed

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

class AllChecksPassedCallback(
        private val result: MediatorLiveData<Boolean>,
        private val viewModel: CardFormViewModel
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(o: Any?) {
        viewModel.run {
            // A null LiveData value counts as failing, so the result is true only when a card type
            // is set and all four flags are true.
            result.value =
                    cardType.value != null
                            && formValidity.value == true
                            && firstFieldValidity.value == true
                            && secondFieldValidity.value == true
                            && thirdFieldValidity.value == true
        }
    }
}
