package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The argument of the web login page: the id that the user typed on the login id screen. */
data class LoginWebViewArgs(val deviceId: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginWebViewArgs {
            bundle.classLoader = LoginWebViewArgs::class.java.classLoader
            if (!bundle.containsKey("deviceId")) {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return LoginWebViewArgs(bundle.getString("deviceId"))
        }
    }
}
