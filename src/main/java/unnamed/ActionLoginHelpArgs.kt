/*
 * Navigation directions for the action from the login-id selection screen to the login help
 * screen. They carry one LoginHelpType under the bundle key "typeHelp", and getArguments picks
 * Parcelable or Serializable storage by checking the type's class at runtime.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.LoginHelpType
import java.io.Serializable

data class ActionLoginHelpArgs(
    val helpType: LoginHelpType
) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginIdSelectionFragment_to_loginHelpFragment

    override fun getArguments(): Bundle {
            val outBundle = Bundle()
            // Parcelable is checked first, so a type implementing both is stored as Parcelable.
            // When neither check matches, the method throws rather than returning an empty bundle.
            if (Parcelable::class.java.isAssignableFrom(LoginHelpType::class.java)) {
                outBundle.putParcelable("typeHelp", helpType as Parcelable)
                return outBundle
            }
            if (Serializable::class.java.isAssignableFrom(LoginHelpType::class.java)) {
                outBundle.putSerializable("typeHelp", helpType as Serializable)
                return outBundle
            }
            throw UnsupportedOperationException(LoginHelpType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

    override fun toString(): String = "ActionLoginIdSelectionToLoginHelp(typeHelp=$helpType)"
}
