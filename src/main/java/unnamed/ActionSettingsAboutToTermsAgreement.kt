/*
 * Builds the navigation directions for one action, packing a consult flag (default true) and a
 * document type into a Bundle; the type is stored as Parcelable if its class implements that
 * interface, otherwise as Serializable.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.DocumentType
import java.io.Serializable

data class ActionSettingsAboutToTermsAgreement(
    val consultTermsAndConditions: Boolean = true,
    val documentType: DocumentType
) : NavDirections {
    override fun getActionId(): Int = R.id.action_settings_about_to_terms_agreement

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("consultTermsAndConditions", this.consultTermsAndConditions)
        // The test is on the class, not the instance, so every value takes the same branch;
        // Parcelable wins when both apply.
        if (Parcelable::class.java.isAssignableFrom(DocumentType::class.java)) {
            result.putParcelable("documentType", this.documentType as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(DocumentType::class.java)) {
                // Raised only when getArguments runs, never at construction.
                throw UnsupportedOperationException(
                    DocumentType::class.java.name
                            + " must implement Parcelable or Serializable or must be an"
                            + " Enum."
                )
            }

            result.putSerializable("documentType", this.documentType as Serializable)
        }

        return result
    }
}
