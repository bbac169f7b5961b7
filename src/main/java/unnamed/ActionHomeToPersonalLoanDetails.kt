/*
 * Navigation directions for one action, carrying a PersonalLoan as the argument under the key
 * "personalLoan". getArguments picks the Bundle entry type at runtime from what the loan class
 * implements.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import fr.melvania.android.model.PersonalLoan
import java.io.Serializable

data class ActionHomeToPersonalLoanDetails(
    val personalLoan: PersonalLoan
) : NavigationDirections {
    override fun getActionId() = R.id.action_home_to_personal_loan_details

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a class implementing both is stored as
        // Parcelable. The suppressed cast warning covers casts that these checks guard.
        if (Parcelable::class.java.isAssignableFrom(PersonalLoan::class.java)) {
            result.putParcelable("personalLoan", this.personalLoan as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalLoan::class.java)) {
            result.putSerializable("personalLoan", this.personalLoan as Serializable)
        } else {
            throw UnsupportedOperationException(PersonalLoan::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
