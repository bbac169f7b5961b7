package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import fr.melvania.android.model.AccountOverview

import java.io.Serializable

/**
 * From the DTS transfer's entry point card to the transfer screen, with the account that the transfer
 * draws on (read back there as dtsTransferAccount).
 */
class OverviewNavigationAction(val dtsTransferAccount: AccountOverview) : NavDirections {
    override fun getActionId(): Int = R.id.dtsTransferFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AccountOverview::class.java)) {
            result.putParcelable("dtsTransferAccount", dtsTransferAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountOverview::class.java)) {
            result.putSerializable("dtsTransferAccount", dtsTransferAccount as Serializable)
        } else {
            throw UnsupportedOperationException(AccountOverview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
