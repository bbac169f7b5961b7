/*
 * Maps STRONG_AUTHENTICATION push messages to the strong-auth popup title resource and every other
 * type to null.
 */
package unnamed

import fr.melvania.android.model.PushMessage
import fr.melvania.android.model.PushMessageType

object PushMessageTitleMapper : Function1<PushMessage, Int?> {
    override fun invoke(message: PushMessage): Int? = when (message.typeMessage) {
        PushMessageType.STRONG_AUTHENTICATION -> R.string.strong_auth_popin_title
        else -> null
    }
}
