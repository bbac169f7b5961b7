package unnamed

import fr.melvania.android.model.advantage.CouponDiffusionType
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/** A coupon's request has started: the offer's view model is loading. */
class SubscribeHandler(private val viewModel: UiState) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = viewModel.loadingInProgress()
}

/** A coupon's request has ended. */
class OnCompleteAction(private val viewModel: UiState) : Action {
    override fun run() = viewModel.loadingFinished()
}

/** A coupon has come: a code is kept to be shown, then the coupon is handed on. */
class CouponSuccessHandler(
    private val couponDiffusionType: CouponDiffusionType,
    private val viewModel: UiState,
    private val handleSuccess: ((String) -> Any?)?
) : Consumer<String> {
    override fun accept(coupon: String) {
        if (couponDiffusionType == CouponDiffusionType.CODE) viewModel.code.value = coupon
        handleSuccess?.invoke(coupon)
    }
}

/** A coupon's request has failed. */
class CouponErrorHandler(private val viewModel: UiState) : Consumer<Throwable> {
    override fun accept(error: Throwable) = viewModel.loadingFailure(error)
}
