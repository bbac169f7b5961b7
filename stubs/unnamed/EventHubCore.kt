// Stand-in for the Adobe mobile core's event hub (not carried): its executor and one shared state
// manager per state type and extension. No extension listens for state changes here.
package unnamed

import com.adobe.marketing.mobile.Event
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class EventHubCore {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val managers = ConcurrentHashMap<Pair<SharedStateType, String>, SharedStateManager>()

    fun getExecutor(): ExecutorService = executor

    /** The extension's manager of states of that type; null when no extension is named. */
    fun getSharedStateManager(type: SharedStateType, extensionName: String?): SharedStateManager? =
        extensionName?.let { name -> managers.getOrPut(type to name) { SharedStateManager(name) } }

    /** The version that a new state of the manager takes: one past its last. */
    fun getVersion(manager: SharedStateManager, event: Event?): Int =
        synchronized(manager) { if (manager.states.isEmpty()) 0 else manager.states.lastKey() + 1 }

    fun notifySharedStateChanged(type: SharedStateType, extensionName: String?) {
        CoreLog.debug("MobileCore", "EventHub", "$type shared state of \"$extensionName\" changed")
    }
}
