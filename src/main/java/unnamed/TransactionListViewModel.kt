package unnamed

import androidx.lifecycle.ViewModel
import fr.melvania.android.model.Transaction
import fr.melvania.android.model.TransactionCategoryType
import fr.melvania.android.model.TransactionSignType

/**
 * ViewModel exposing the display values of a single transaction.
 */
internal class TransactionListViewModel : ViewModel() {

    /**
     * Although lazy, the store is created during construction because the initialisers below read
     * it. It must stay declared above them.
     */
    val storeLazy = lazy { SettableLiveData<Transaction>() }

    val store: SettableLiveData<Transaction>
        get() = storeLazy.value

    var transaction: Transaction? = null

    /**
     * The label for transaction category.
     */
    val categoryLabel = MediatorTransformations.map(store, ::categoryDescription)

    /**
     * The icon logo for transaction category.
     */
    val logoRes = MediatorTransformations.map(store, ::logo)

    /**
     * The color for transaction category.
     */
    val colorRes = MediatorTransformations.map(store, ::color)

    /**
     * The transaction description.
     */
    val descriptionProp = MediatorTransformations.map(store) { transaction ->
        transaction.description
    }

    /**
     * The transaction amount.
     */
    val amountProp = MediatorTransformations.map(store) { transaction ->
        transaction.amount
    }

    /**
     * The transaction date.
     */
    val dateProp = MediatorTransformations.map(store) { transaction ->
        transaction.date
    }

    /**
     * The transaction debit or credit date.
     */
    val debitOrCreditDateProp =
        MediatorTransformations.map(store) { transaction ->
            transaction.debitOrCreditDate
        }

    /**
     * The transaction sign label.
     */
    val signLabelRes = MediatorTransformations.map(store) { transaction ->
        when (transaction.sign) {
            // Only CREDIT gets the first label; every other sign falls back to the second.
            TransactionSignType.CREDIT -> 2132083757
            else -> 2132083772
        }
    }

    /**
     * Whether the transaction is a refund.
     */
    val refundProp = MediatorTransformations.map(store) { transaction ->
        transaction.category == TransactionCategoryType.REFUND
    }
}
