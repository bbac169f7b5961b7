package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.AccountOverview

/** The DTS transfer selection's argument: the revolving credit that the special parts move onto. */
data class DtsTransferSelectionArgs(val dtsTransferAccount: AccountOverview) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DtsTransferSelectionArgs {
            bundle.classLoader = DtsTransferSelectionArgs::class.java.classLoader
            val account = ParcelCompat.getParcelable(bundle, "dtsTransferAccount", AccountOverview::class.java)
                ?: throw IllegalArgumentException("Required argument \"dtsTransferAccount\" is missing and does not have an android:defaultValue")
            return DtsTransferSelectionArgs(account)
        }
    }
}
