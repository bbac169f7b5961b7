/*
 * Navigation directions that carry one TransactionDetails: a() gives the destination action id,
 * and b() packs the transaction into a Bundle under "transaction".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import fr.melvania.android.model.TransactionDetails
import java.io.Serializable

class TransactionDetailsAction2(
   val transaction: TransactionDetails,
) : ArgumentDirections {

   override fun a(): Int = R.id.action_onlinePaymentsCardFilling_to_onlinePaymentsTransaction

   override fun b(): Bundle {
      val bundle = Bundle()
      // The check is on the class, not the instance, so every call takes the same branch;
      // Parcelable wins if both interfaces apply.
      if (Parcelable::class.java.isAssignableFrom(TransactionDetails::class.java)) {
         bundle.putParcelable("transaction", transaction as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionDetails::class.java)) {
         bundle.putSerializable("transaction", transaction as Serializable)
      } else {
         // Reached only if TransactionDetails is neither Parcelable nor Serializable, in which
         // case b() fails on every call.
         throw UnsupportedOperationException(TransactionDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TransactionDetailsAction2) return false

      // Equality and hashCode depend only on transaction.
      if (transaction != other.transaction) return false

      return true
   }

   override fun hashCode(): Int {
      return transaction.hashCode()
   }

   override fun toString(): String {
      return "ActionOnlinePaymentsCardFillingToOnlinePaymentsTransaction(transaction=" + transaction + ')'
   }
}
