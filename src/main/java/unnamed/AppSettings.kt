package unnamed

import android.content.Context
import android.content.SharedPreferences
import fr.melvania.android.R

/**
 * The app's stored settings as the home activity reads them, with the survey SDK's key and form.
 */
class AppSettings(context: Context) : AppPreferences(context) {
    val zalbetiaKey: String
        get() = context.getString(R.string.zalbetia_key)

    val zalbetiaFormId: String
        get() = context.getString(R.string.zalbetia_form_id)

    var zalbetiaEnabled: Boolean
        get() = sharedPreferences.getBoolean(context.getString(R.string.pref_zalbetia_enabled), false)
        set(value) {
            sharedPreferences.edit().putBoolean(context.getString(R.string.pref_zalbetia_enabled), value).apply()
        }
}
