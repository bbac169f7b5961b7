/*
 * Navigation directions carrying one InsuranceDetail argument to the actionCrDetailsToCrInsurance
 * destination. getArguments stores it in a Bundle under the key "insuranceDetail", choosing
 * Parcelable or Serializable by checking the class at runtime, and throws when it is neither.
 */
package unnamed

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import fr.melvania.android.model.InsuranceDetail
import java.io.Serializable

data class ActionCrDetailsToCrInsurance(val insuranceDetail: InsuranceDetail) : NavDirections {
    override fun getActionId(): Int = R.id.actionCrDetailsToCrInsurance

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        when {
            Parcelable::class.java.isAssignableFrom(InsuranceDetail::class.java) -> {
                result.putParcelable("insuranceDetail", this.insuranceDetail as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(InsuranceDetail::class.java) -> {
                result.putSerializable("insuranceDetail", this.insuranceDetail as Serializable)
            }
            else -> {
                throw UnsupportedOperationException(InsuranceDetail::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return result
    }
}
