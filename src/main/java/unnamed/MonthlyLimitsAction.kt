/*
 * Stores the received monthly limits in the view model's live data, null included. When limits are
 * present, it also applies a filter using the default amount cut to a whole number as text.
 */
package unnamed

import fr.melvania.android.model.MonthlyPaymentModulationLimits

class MonthlyLimitsAction (
    val presenter: PaymentModulationViewModel
) : Function1<MonthlyPaymentModulationLimits?, Unit> {

    override fun invoke(limits: MonthlyPaymentModulationLimits?) {
        presenter.limitsLiveData.setValue(limits)
        // Example: a default amount of 150.75 gives toInt 150 and the filter "150". Null limits
        // apply no filter.
        limits?.let { limits.defaultAmount.toInt().toString() }?.let {
            presenter.applyFilter(
                it
            )
        }
    }
}
