/*
 * Returns the loan's remainingAmt, or null when the loan itself is null.
 */
package unnamed

import fr.melvania.android.model.PersonalLoan

object RemainingAmountSelector : (PersonalLoan?) -> Any? {
    override fun invoke(loan: PersonalLoan?): Any? = loan?.remainingAmt
}
