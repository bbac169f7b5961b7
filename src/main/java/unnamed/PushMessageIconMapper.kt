/*
 * Maps a push message's type to a drawable resource id for its icon and returns null for types
 * without one. Personal-loan and DTS_TO_CR messages share one icon. The companion INSTANCE lets
 * callers reuse a single mapper as a plain function value.
 */
package unnamed

import fr.melvania.android.model.PushMessage
import fr.melvania.android.model.PushMessageType

internal class PushMessageIconMapper : (PushMessage) -> Int? {
    override fun invoke(m: PushMessage): Int? {
        val pushMessage: PushMessage = m
        return when (pushMessage.typeMessage) {
            PushMessageType.STRONG_AUTHENTICATION -> R.drawable.ic_shield
            PushMessageType.PERSONAL_LOAN_SUBSCRIPTION, PushMessageType.DTS_TO_CR -> R.drawable.ic_paper_document
            PushMessageType.WITHOUT_ADDR_CLIENT -> R.drawable.ic_logout_green
            PushMessageType.DEFAULT -> R.drawable.ic_information
            PushMessageType.SOLVENCY -> R.drawable.ic_wallet
            else -> null
        }
    }

    companion object {
        val INSTANCE = PushMessageIconMapper()
    }
}
