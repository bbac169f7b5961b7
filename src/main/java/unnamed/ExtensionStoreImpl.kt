package unnamed

import android.content.SharedPreferences

/** An ExtensionStore kept in shared preferences; each write is applied at once. */
class ExtensionStoreImpl(@JvmField val preferences: SharedPreferences) : ExtensionStore {
    fun setLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun setString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun setBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /** Removes the value under [key]. */
    fun remove(key: String) = a(key)

    /** Removes the value under [key]. */
    fun a(key: String) = preferences.edit().remove(key).apply()

    /** The same as setLong. */
    fun c(key: String, value: Long) = setLong(key, value)
}
