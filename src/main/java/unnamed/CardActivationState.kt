/*
 * Models a card activation flow as a closed set of serializable states. Pending, idle and
 * completed are singleton markers. The other states are classes that carry a wallet and message,
 * the offered activation methods, or an error.
 */
package unnamed

import fr.melvania.android.model.CardActivationMethod
import java.io.Serializable

sealed class CardActivationState : Serializable {

    internal object PendingState : CardActivationState()

    internal object IdleState : CardActivationState()

    class ActivatedState(val wallet: Wallet?, val message: String?) : CardActivationState()

    class MethodsState(val methods: List<CardActivationMethod>?) : CardActivationState()

    class ErrorState(val error: Throwable) : CardActivationState()

    internal object CompletedState : CardActivationState()

}
