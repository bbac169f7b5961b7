/*
 * Copies the given preferences into a mutable copy, runs the suspend transform on it, and returns
 * that copy, leaving the input unchanged.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private inline suspend fun PreferencesEditSuspend(
    transform: suspend (MutablePreferences) -> Unit,
    map: Preferences
): Preferences {
    val mutablePreferencesToMap = map.toMutablePreferences()
    transform(mutablePreferencesToMap)
    return mutablePreferencesToMap
}
