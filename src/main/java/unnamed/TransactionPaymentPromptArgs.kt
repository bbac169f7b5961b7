/*
 * Navigation arguments holding one MastercardTransaction, rebuilt from a Bundle by fromBundle. A
 * missing key, a null value, or a type that is neither Parcelable nor Serializable raises an
 * exception rather than falling back to a default.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.melvania.android.model.MastercardTransaction
import java.io.Serializable

data class TransactionPaymentPromptArgs(
    val transaction: MastercardTransaction
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionPaymentPromptArgs {
            // The bundle's class loader is set to this class's loader before reading, so the
            // stored transaction can be unmarshalled into its own class.
            bundle.classLoader = TransactionPaymentPromptArgs::class.java.classLoader
            val __transaction : MastercardTransaction?
            if (bundle.containsKey("transaction")) {
                if (Parcelable::class.java.isAssignableFrom(MastercardTransaction::class.java) ||
                        Serializable::class.java.isAssignableFrom(MastercardTransaction::class.java)) {
                    __transaction = bundle.get("transaction") as MastercardTransaction?
                } else {
                    throw UnsupportedOperationException(MastercardTransaction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails here, because the argument is
                // non-null.
                if (__transaction != null) {
                    return TransactionPaymentPromptArgs(__transaction)
                } else {
                    throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
