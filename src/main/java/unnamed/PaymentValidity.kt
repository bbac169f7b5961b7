package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import fr.melvania.android.R
import fr.melvania.android.model.Payment
import fr.melvania.android.model.PaymentAccountValidity

/** A LiveData of what the mapping makes of each of the source's values. */
fun <X, Y> mapLiveData(source: LiveData<X>, mapping: (X) -> Y): LiveData<Y> = source.map(mapping)

/**
 * Where a typed amount stands against a payment: under its minimum or over its maximum, the whole amount
 * due, or a part of it. Nothing typed leaves the payment as due.
 */
fun paymentValidity(payment: Payment, amountText: String?): PaymentAccountValidity {
    val amount = amountText?.takeIf { it.isNotBlank() }?.toDoubleOrNull() ?: return PaymentAccountValidity.VALID
    return when {
        amount < payment.amountLimitMin -> PaymentAccountValidity.LOWER_LIMIT
        amount > payment.amountLimitMax -> PaymentAccountValidity.UPPER_LIMIT
        amount == payment.amountToBePaid -> PaymentAccountValidity.VALID
        else -> PaymentAccountValidity.VALID_NO_COMPLETE
    }
}

/** The amount that a payment will take: the typed one, else the amount due, in euros. */
fun formatPaymentText(payment: Payment, context: Context, formatter: java.text.NumberFormat, searchText: String?): String {
    val amount = searchText?.takeIf { it.isNotBlank() }?.toDoubleOrNull() ?: payment.amountToBePaid
    return context.getString(R.string.payment_amount_text, formatter.format(amount))
}
