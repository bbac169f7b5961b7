package unnamed

import io.reactivex.functions.Consumer
import retrofit2.Response

/**
 * Ends a spreading request: a submitted list of transactions runs [onSuccess]; a refused one
 * throws, which hands the error to the subscription's failure handler. The view model stays as it
 * is, since the success screen reads the request from it.
 */
class SubmitSuccessHandler(
    private val onSuccess: () -> Unit,
    @Suppress("unused") private val viewModel: ExpensesViewModel
) : Consumer<Response<Void>> {
    override fun accept(response: Response<Void>) {
        if (!response.isSuccessful) {
            throw RuntimeException("submit expenses spreading transactions failed")
        }
        onSuccess()
    }
}
