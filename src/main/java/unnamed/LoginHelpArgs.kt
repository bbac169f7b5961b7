package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.LoginHelpType

/** The argument of the login help screen: which help the user asked for, under "typeHelp". */
data class LoginHelpArgs(val helpType: LoginHelpType) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginHelpArgs {
            bundle.classLoader = LoginHelpArgs::class.java.classLoader
            if (!bundle.containsKey("typeHelp")) {
                throw IllegalArgumentException("Required argument \"typeHelp\" is missing and does not have an android:defaultValue")
            }
            val helpType = bundle.getSerializable("typeHelp") as LoginHelpType?
                ?: throw IllegalArgumentException("Argument \"typeHelp\" is marked as non-null but was passed a null value.")
            return LoginHelpArgs(helpType)
        }
    }
}
