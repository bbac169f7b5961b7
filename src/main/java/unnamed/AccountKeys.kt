package unnamed

import fr.melvania.android.model.AccountOverview

/**
 * The home pager's keys: an account's key is its id's hash, so a page keeps its key when the
 * account's figures change or it moves to another position.
 */
object AccountKeys {

    fun itemKey(item: AccountOverview): Int = item.accountId.hashCode()

    /** The position of the account that has this account's key, or null when none has it. */
    fun position(accounts: List<AccountOverview>, item: Any?): Int? {
        if (item !is AccountOverview) return null
        val key = itemKey(item)
        return accounts.indexOfFirst { itemKey(it) == key }.takeIf { it >= 0 }
    }
}
