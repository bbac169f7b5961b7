// Stand-in for the Adobe mobile core's shared state manager (not carried): one extension's shared
// states of one type, by version.
package unnamed

import com.adobe.marketing.mobile.SharedStateStatus
import java.util.TreeMap

class SharedStateManager(val extensionName: String) {
    internal val states = TreeMap<Int, SharedState2>()

    /** The state in force at version: the last one at or below it, or none. */
    internal fun resolve(version: Int): SharedState2 =
        states.floorEntry(version)?.value ?: SharedState2(version, SharedStateStatus.NONE, null)

    /** Adds state at version; false when version is not past the last one. */
    internal fun addState(version: Int, state: SharedState2): Boolean {
        if (states.isNotEmpty() && version <= states.lastKey()) return false
        states[version] = state
        return true
    }
}
