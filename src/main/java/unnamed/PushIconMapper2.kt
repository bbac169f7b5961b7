/*
 * Maps a push message type to a drawable id. DEFAULT and DTS_TO_CR share img_cloche, SOLVENCY gets
 * ic_cloche_message, and every other type yields null.
 */
package unnamed

import fr.melvania.android.model.PushMessage
import fr.melvania.android.model.PushMessageType
import kotlin.jvm.internal.Lambda

object PushIconMapper2 : Lambda<Int?>(1),
    UnaryFunction<PushMessage, Int?> {
    override fun invoke(message: PushMessage): Int? {
        return when (message.typeMessage) {
            PushMessageType.DEFAULT,
            PushMessageType.DTS_TO_CR -> R.drawable.img_cloche
            PushMessageType.SOLVENCY -> R.drawable.ic_cloche_message
            else -> null
        }
    }
}
