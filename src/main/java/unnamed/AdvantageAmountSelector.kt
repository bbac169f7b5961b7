/*
 * Each time the callback fires, it pushes either the cashback total or the coupon total into a
 * mediator sink, chosen by the view model's current advantage type.
 */
package unnamed

import fr.melvania.android.model.advantage.AdvantageType

class AdvantageAmountSelector(
    @JvmField val amountSink: MediatorLiveData2<Int>,
    @JvmField val viewModel: AdvantageOverviewContentViewModel
) : LambdaBase(1), (Any?) -> Unit {
    override fun invoke(args: Any?) {
        // Any type other than CASHBACK, null included, selects the coupon total.
        when (viewModel.cashbacksSource.d()) {
            AdvantageType.CASHBACK -> sinkCashbackAmount()
            else -> sinkCouponAmount()
        }
    }

    private fun sinkCashbackAmount() {
        // A null total is sent as 0.
        val total = viewModel.cashbackTotal.d() ?: 0
        amountSink.k(total)
    }

    private fun sinkCouponAmount() {
        val total = viewModel.couponTotal.d() ?: 0
        amountSink.k(total)
    }
}
