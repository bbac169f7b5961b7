package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.DocumentType

/**
 * The terms agreement screen's arguments, as TermsAgreementAction and
 * ActionSettingsAboutToTermsAgreement write them: fromBurgerMenu is stored under
 * "consultTermsAndConditions".
 */
data class TermsAgreementArgs(
    val documentType: DocumentType,
    val fromBurgerMenu: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsAgreementArgs {
            bundle.classLoader = TermsAgreementArgs::class.java.classLoader
            val fromBurgerMenu = if (bundle.containsKey("consultTermsAndConditions")) {
                bundle.getBoolean("consultTermsAndConditions")
            } else {
                false
            }
            if (!bundle.containsKey("documentType")) {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            val documentType = bundle.get("documentType") as DocumentType?
                ?: throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
            return TermsAgreementArgs(documentType, fromBurgerMenu)
        }
    }
}
