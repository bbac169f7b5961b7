package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The argument of an account's pending transactions: the account's id, under "accountId". */
data class PendingArgs(val accountId: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PendingArgs {
            val accountId = bundle.getString("accountId")
                ?: throw IllegalArgumentException("Required argument \"accountId\" is missing or null")
            return PendingArgs(accountId)
        }
    }
}
