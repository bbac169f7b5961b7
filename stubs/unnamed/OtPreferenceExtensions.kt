// Stand-in for the consent SDK's preference helpers (not carried): an empty-or-null check and the saving
// of its data and vendor lists in its preferences.
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** True for null or "". */
fun String?.isEmptyOrNull(): Boolean = this == null || this.isEmpty()

fun SharedPreferences.saveString(key: String, value: String?) {
    edit().putString(key, value).apply()
}

/** The IAB vendor list's JSON, kept in the active profile's preferences. */
fun Context.saveIabVendorList(json: String) {
    OtPreferenceManager(this).getActivePreferences().saveString("OTT_IAB_VENDOR_LIST", json)
}

/** The Google vendor list's JSON, kept in the active profile's preferences. */
fun Context.saveGoogleVendorList(json: String) {
    OtPreferenceManager(this).getActivePreferences().saveString("OTT_GOOGLE_VENDOR_LIST", json)
}
