package unnamed

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The app's stored settings.
 */
open class AppPreferences @Inject constructor(val context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The signed-in customer's id, or null before a sign-in.
     */
    fun userId(): String? = sharedPreferences.getString(KEY_USER_ID, null)

    companion object {
        const val PREFERENCES_NAME = "app_preferences"
        const val KEY_USER_ID = "user_id"
    }
}
