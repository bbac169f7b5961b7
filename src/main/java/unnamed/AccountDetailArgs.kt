package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The argument of the revolving credit's details: the id of the account, under "account". */
data class AccountDetailArgs(val account: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountDetailArgs {
            bundle.classLoader = AccountDetailArgs::class.java.classLoader
            val account = bundle.getString("account")
                ?: throw IllegalArgumentException("Required argument \"account\" is missing or null")
            return AccountDetailArgs(account)
        }
    }
}
