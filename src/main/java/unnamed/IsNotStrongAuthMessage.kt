/*
 * Push message predicate that returns false for the five listed types, including strong
 * authentication and solvency, and true for any other type.
 */
package unnamed

import fr.melvania.android.model.PushMessage
import fr.melvania.android.model.PushMessageType

object IsNotStrongAuthMessage : (PushMessage) -> Boolean {
    override fun invoke(message: PushMessage): Boolean {
        return when (message.typeMessage) {
            PushMessageType.STRONG_AUTHENTICATION,
            PushMessageType.WITHOUT_ADDR_CLIENT,
            PushMessageType.PERSONAL_LOAN_SUBSCRIPTION,
            PushMessageType.DTS_TO_CR,
            PushMessageType.SOLVENCY -> false
            else -> true
        }
    }
}
