/*
 * Navigation arguments that carry one required transaction and are rebuilt from a Bundle by
 * fromBundle. The bundle's class loader is set first so the stored transaction can be
 * unmarshalled. A missing key or a null value throws IllegalArgumentException. A transaction type
 * that is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import fr.melvania.android.model.MastercardTransaction
import java.io.Serializable

data class WalletBiometricStrongAuthValidationArgs(
    val transaction: MastercardTransaction
) : NavArgs {

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): WalletBiometricStrongAuthValidationArgs {
			bundle.classLoader = WalletBiometricStrongAuthValidationArgs::class.java.classLoader
			val __transaction : MastercardTransaction?
			if (bundle.containsKey("transaction")) {
				// This check runs at run time and gives the same answer on every call for a given
				// MastercardTransaction class.
				if (Parcelable::class.java.isAssignableFrom(MastercardTransaction::class.java) || Serializable::class.java.isAssignableFrom(MastercardTransaction::class.java)) {
					__transaction = bundle.get("transaction") as MastercardTransaction?
				} else {
					throw UnsupportedOperationException(MastercardTransaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__transaction == null) {
					throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
			}
			return WalletBiometricStrongAuthValidationArgs(__transaction)
		}
	}
}
