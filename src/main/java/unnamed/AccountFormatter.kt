package unnamed

import fr.melvania.android.model.AccountOverview

/**
 * The texts of an account's card: its label (the card's name, else the loan's project) and its
 * subtitle (the card's last digits, else the account number).
 */
object AccountFormatter {
    @JvmStatic
    fun label(overview: AccountOverview): String? = overview.card?.name ?: overview.personalLoan?.projectName

    @JvmStatic
    fun subtitle(overview: AccountOverview): String? = overview.card?.cardLast4digits ?: overview.accountId
}
