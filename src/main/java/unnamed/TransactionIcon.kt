/*
 * Picks the drawable for a transaction. Pending transactions get the clock icon whatever their
 * category.
 */
package unnamed

import fr.melvania.android.model.Transaction
import fr.melvania.android.model.TransactionCategoryType

fun Transaction.getTransactionIcon() : Int  = if(pending) R.drawable.ic_clock else
    when(category){
        TransactionCategoryType.SHOPPING -> R.drawable.ic_bag
        TransactionCategoryType.ATM -> R.drawable.ic_atm
        TransactionCategoryType.SERVICES -> R.drawable.ic_service
        TransactionCategoryType.ALERT -> R.drawable.ic_unfootball
        else -> R.drawable.ic_logo
    }
