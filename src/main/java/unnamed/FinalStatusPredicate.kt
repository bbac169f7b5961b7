/*
 * Tells whether a payment status is final: true for Error and Success, and false for null or any
 * other status.
 */
package unnamed

import fr.melvania.android.model.CpayTransactionStatus

internal object FinalStatusPredicate : (CpayTransactionStatus?) -> Boolean {
	override fun invoke(status: CpayTransactionStatus?): Boolean = when (status) {
		is CpayTransactionStatus.Error -> true
		is CpayTransactionStatus.Success -> true
		else -> false
	}
}
