package unnamed

import com.galtador.digitalpin.cardcompanionsdk.PINDistribution
import com.galtador.digitalpin.cardcompanionsdk.PINResponse
import java.util.concurrent.Callable

/**
 * Fetches the card's PIN from the PIN server with the decoded token and its signature.
 */
class PinCodeCallable(
    private val viewModel: PinCodeViewModel,
    private val token: String,
    private val signature: String
) : Callable<PINResponse> {

    override fun call(): PINResponse =
        PINDistribution.requestPIN(viewModel.application, "https://digitalpin-app.gemalto.com/pp/MONEXT/", token, signature)
}
