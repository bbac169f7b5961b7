/*
 * Builds the navigation arguments for one global action: the contract is put into a Bundle under
 * the key "contract", and the action id names the route to follow.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.Contract
import java.io.Serializable

data class ActionGlobalToContractInfo(val contract: Contract) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch is chosen from Contract's declared class, not from the instance; if that
        // class implements neither interface, building the arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Contract::class.java)) {
            result.putParcelable("contract", this.contract as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Contract::class.java)) {
            result.putSerializable("contract", this.contract as Serializable)
        } else {
            throw UnsupportedOperationException(Contract::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun getActionId(): Int {
        return R.id.Action_Global_To_ContractInfo
    }
}
