/*
 * Navigation directions to the action_eDocumentHome_to_eDocumentPdf action. The five constructor
 * values go into a Bundle under keys that match their property names. equals and hashCode compare
 * all five values, so two directions built from the same values are equal and hash alike.
 */
package unnamed

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable

import fr.melvania.android.model.EDocumentContentType

import java.io.Serializable

class ActionEDocumentHomeToEDocumentPDF(
    val accountId: String,
    val reference: String,
    val title: String,
    val type: EDocumentContentType,
    val typeEMail: String?,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_eDocumentHome_to_eDocumentPdf

    @SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("accountId", this.accountId)
            result.putString("reference", this.reference)
            result.putString("title", this.title)
            // The Bundle slot is chosen by the declared class, not the runtime value. A class that
            // implements Parcelable goes in as Parcelable. Otherwise a Serializable class goes in
            // as Serializable, and that includes any enum, since java.lang.Enum implements
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(EDocumentContentType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EDocumentContentType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                // Reached only when the type is neither Parcelable nor Serializable, so
                // getArguments fails instead of leaving the type out.
                throw UnsupportedOperationException(
                    EDocumentContentType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // typeEMail may be null, and putString then stores null under the key, so the key is
            // still present in the Bundle.
            result.putString("typeEMail", this.typeEMail)
            return result
    }

    @Suppress("ReturnCount")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionEDocumentHomeToEDocumentPDF) return false

        if (accountId != other.accountId) return false
        if (reference != other.reference) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (typeEMail != other.typeEMail) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step. A null
     * typeEMail adds 0, so directions that are equal under equals always share a hash.
     */
    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + reference.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (typeEMail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionEDocumentHomeToEDocumentPDF(accountId=$accountId," +
            " reference=$reference, title=$title, type=$type, typeEMail=$typeEMail)"
}
