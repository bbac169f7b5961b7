/*
 * Maps a push message to a drawable resource chosen by its message type. It returns null for any
 * type without its own icon, so callers must handle a missing icon.
 */
package unnamed

import fr.melvania.android.model.PushMessage
import fr.melvania.android.model.PushMessageType

object PushIconMapper : (PushMessage) -> Int? {
    override fun invoke(message: PushMessage): Int? = when (message.typeMessage) {
        PushMessageType.STRONG_AUTHENTICATION -> R.drawable.ic_push_strong_auth
        PushMessageType.WITHOUT_ADDR_CLIENT -> R.drawable.ic_push_without_address
        PushMessageType.PERSONAL_LOAN_SUBSCRIPTION -> R.drawable.ic_push_personal_loan
        else -> null
    }
}
