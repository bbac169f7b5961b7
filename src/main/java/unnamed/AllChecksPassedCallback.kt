/*
 * Recomputes a boolean mediator value on each call. It is true only when the view model has a card
 * type and the form and all three field validity flags hold true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AllChecksPassedCallback(
        private val result: MediatorLiveData2<Boolean>,
        private val viewModel: CardFormViewModel
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(o: Any?) {
        viewModel.run {
            // A null validity counts as false, because each check accepts only an explicit true.
            // The argument o is ignored.
            result.value =
                    cardType.value != null
                            && formValidity.value.value == true
                            && firstFieldValidity.value.value == true
                            && secondFieldValidity.value.value == true
                            && thirdFieldValidity.value.value == true
        }
    }
}
