/*
 * Returns the loan's creditAmtWithFees, or null when the loan itself is null.
 */
package unnamed

import fr.melvania.android.model.PersonalLoan

object CreditAmountSelector : (PersonalLoan?) -> Any? {
    override fun invoke(loan: PersonalLoan?): Any? = loan?.creditAmtWithFees
}
