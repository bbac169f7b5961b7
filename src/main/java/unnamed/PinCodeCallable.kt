package unnamed

import com.galtador.digitalpin.cardcompanionsdk.PINDistribution
import com.galtador.digitalpin.cardcompanionsdk.PINResponse
import java.util.concurrent.Callable

/**
 * Fetches the card's PIN from the PIN server with the decoded token and its signature.
 */
/**
 * The PIN server: the setting melvania.pinServerUrl where it is given (the start command points it at
 * the bank server stand-in), else the issuer's.
 */
val pinServerUrl: String get() = System.getProperty("melvania.pinServerUrl") ?: "https://digitalpin-app.gemalto.com/pp/MONEXT/"

class PinCodeCallable(
    private val viewModel: PinCodeViewModel,
    private val token: String,
    private val signature: String
) : Callable<PINResponse> {

    override fun call(): PINResponse =
        PINDistribution.requestPIN(viewModel.application, pinServerUrl, token, signature)
}
