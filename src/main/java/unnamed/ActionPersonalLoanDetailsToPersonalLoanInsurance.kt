/*
 * Supplies the action id and arguments for moving from personal loan details to the loan insurance
 * screen, carrying one InsuranceDetail under the key "insuranceDetail".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.InsuranceDetail
import java.io.Serializable

data class ActionPersonalLoanDetailsToPersonalLoanInsurance(val insuranceDetail: InsuranceDetail
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored as a
        // Parcelable; a type that implements neither raises UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(InsuranceDetail::class.java)) {
            result.putParcelable("insuranceDetail", this.insuranceDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsuranceDetail::class.java)) {
            result.putSerializable("insuranceDetail", this.insuranceDetail as Serializable)
        } else {
            throw UnsupportedOperationException(InsuranceDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun getActionId(): Int {
        return R.id.action_personalLoanDetailsFragment_to_personalLoanInsuranceFragment
    }
}
