/*
 * Picks the resource for a status message: fixed strings for ReadyToPay and Success, the error's
 * own displayable message for Error, and null for null or any other status.
 */
package unnamed

import fr.melvania.android.model.CpayTransactionStatus

internal object StatusMessageResolver : (CpayTransactionStatus?) -> Int? {
	override fun invoke(status: CpayTransactionStatus?): Int? = when (status) {
		is CpayTransactionStatus.ReadyToPay -> R.string.digital_card_status_ready_to_pay
		is CpayTransactionStatus.Success -> R.string.digital_card_transaction_success_message
		is CpayTransactionStatus.Error -> status.error.displayableMessageRes
		else -> null
	}
}
