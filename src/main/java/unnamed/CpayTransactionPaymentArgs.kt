/*
 * Holds the navigation argument for a payment screen, a single required CpayTransaction that
 * fromBundle reads out of a Bundle; equality, hash and text form all depend on that transaction
 * alone.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import fr.melvania.android.model.CpayTransaction
import java.io.Serializable

class CpayTransactionPaymentArgs(val transaction: CpayTransaction): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CpayTransactionPaymentArgs {
            // Fails fast when the bundle has no "transaction" entry, since the argument has no
            // default value to fall back on.
            if (!NavArgsBundles.hasArgument(bundle, "bundle", CpayTransactionPaymentArgs::class.java, "transaction")) {
                throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            }
            // Guards the unchecked cast below: a bundle can hold the transaction only if its class
            // is Parcelable or Serializable.
            if (!Parcelable::class.java.isAssignableFrom(CpayTransaction::class.java) &&
                !Serializable::class.java.isAssignableFrom(CpayTransaction::class.java)) {
                throw UnsupportedOperationException(CpayTransaction::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but mapped to null still throws, because the property is
            // non-null.
            val transaction = bundle["transaction"] as CpayTransaction?
                    ?: throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
            return CpayTransactionPaymentArgs(transaction)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpayTransactionPaymentArgs) return false
        if (transaction != other.transaction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return transaction.hashCode()
    }

    override fun toString(): String {
        return "CpayTransactionPaymentArgs(transaction=$transaction)"
    }
}
