package unnamed

import fr.melvania.android.R
import fr.melvania.android.model.Transaction
import fr.melvania.android.model.TransactionCategoryType

/** The label of a transaction's category, for its operation details. */
fun categoryDescription(transaction: Transaction): Int = when (transaction.category) {
    TransactionCategoryType.SERVICES -> R.string.transaction_category_services
    TransactionCategoryType.SHOPPING -> R.string.transaction_category_shopping
    TransactionCategoryType.ALERT -> R.string.transaction_category_alert
    TransactionCategoryType.ATM -> R.string.transaction_category_atm
    TransactionCategoryType.REFUND -> R.string.transaction_category_refund
    else -> R.string.transaction_category_unknown
}

/** The icon of a transaction's category: the one that the transaction lists show. */
fun logo(transaction: Transaction): Int = transaction.getTransactionIcon()

/** The colour of a transaction's category. */
fun color(transaction: Transaction): Int = when (transaction.category) {
    TransactionCategoryType.SERVICES -> R.color.transaction_category_services
    TransactionCategoryType.SHOPPING -> R.color.transaction_category_shopping
    TransactionCategoryType.ALERT -> R.color.transaction_category_alert
    TransactionCategoryType.ATM -> R.color.transaction_category_atm
    TransactionCategoryType.REFUND -> R.color.transaction_category_refund
    else -> R.color.button
}
