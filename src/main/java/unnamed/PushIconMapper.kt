/*
 * Maps a PushMessage to the drawable resource shown as its icon, with one shared instance exposed
 * as INSTANCE.
 */
package unnamed

import fr.melvania.android.model.PushMessage
import fr.melvania.android.model.PushMessageType
import kotlin.jvm.internal.Lambda

internal class PushIconMapper(arity: Int) : Lambda<Int>(arity),
    (PushMessage) -> Int {
    /**
     * Only personal loan subscription messages get the wallet success drawable; every other type,
     * including one added later, falls back to the default push icon.
     */
    override operator fun invoke(message: PushMessage): Int = when (message.typeMessage) {
        PushMessageType.PERSONAL_LOAN_SUBSCRIPTION -> R.drawable.wallet_successful
        else -> R.drawable.ic_push_default
    }

    companion object {
        @JvmField
        val INSTANCE = PushIconMapper(1)
    }
}
