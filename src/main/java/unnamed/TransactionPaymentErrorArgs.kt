/*
 * Carries the single required transaction argument for a navigation destination and rebuilds it
 * from a Bundle. fromBundle accepts only a value that is present and non-null. It throws for a
 * missing key, a null value, or an argument type that is neither Parcelable nor Serializable.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.melvania.android.model.MastercardTransaction
import java.io.Serializable

public data class TransactionPaymentErrorArgs(
    public val transaction: MastercardTransaction
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TransactionPaymentErrorArgs {
            // The bundle's class loader is set before any read so that a parcelled
            // MastercardTransaction can be unmarshalled.
            bundle.classLoader = TransactionPaymentErrorArgs::class.java.classLoader
            val result = if (bundle.containsKey("transaction")) {
                // The check inspects the class, not the stored value, so it gives the same result
                // for every bundle.
                if (!Parcelable::class.java.isAssignableFrom(MastercardTransaction::class.java) &&
                        !Serializable::class.java.isAssignableFrom(MastercardTransaction::class.java)
                ) {
                    throw UnsupportedOperationException(
                            "${MastercardTransaction::class.java.name} must implement Parcelable or " +
                                    "Serializable or must be an Enum."
                    )
                }

                // A stored value of any other type makes this cast throw ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val transaction = bundle.get("transaction") as MastercardTransaction?
                if (transaction == null) {
                    throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
                }
                TransactionPaymentErrorArgs(transaction)
            } else {
                throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            }
            return result
        }
    }
}
