/*
 * Function object that logs a throwable as an error, tagged with the overview's account id.
 */
package unnamed

import fr.melvania.android.model.AccountOverview

class AccountErrorLogger(private val overview: AccountOverview) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Logger2.error(
        it,
        "Failed to fetch account withdrawal details: ${overview.accountId}"
    )
}
