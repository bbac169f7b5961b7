/*
 * Navigation directions for the login splash to terms agreement action, carrying a document type
 * and a consult flag that is always false. getArguments packs both into a Bundle, storing the
 * document type as Parcelable or Serializable depending on what DocumentType implements. Equality
 * and hash use both values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.DocumentType
import java.io.Serializable

class TermsAgreementAction(
        val documentType: DocumentType) : NavDirections {
    val consultTermsAndConditions: Boolean = false


    override fun getActionId() = R.id.action_login_splash_to_termsAgreement

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("consultTermsAndConditions", this.consultTermsAndConditions)
        // The test is on the class, not the value; if DocumentType implements neither interface,
        // every call throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(DocumentType::class.java)) {
            result.putParcelable("documentType", this.documentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentType::class.java)) {
            result.putSerializable("documentType", this.documentType as Serializable)
        } else {
            throw UnsupportedOperationException(DocumentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsAgreementAction) return false
        if (this.consultTermsAndConditions != other.consultTermsAndConditions) return false
        return if (this.documentType != other.documentType) false else true
    }

    override fun hashCode(): Int {
        // A flag of true and a document type hash of h give 31 + h; false gives h.
        var result = if (this.consultTermsAndConditions) 1 else 0
        result = 31 * result + this.documentType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionLoginSplashToTermsAgreement(consultTermsAndConditions=" + this.consultTermsAndConditions + ", documentType=" + this.documentType + ")"
    }
}
