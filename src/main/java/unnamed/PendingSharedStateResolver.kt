/*
 * Completes a shared state that was earlier recorded as pending for one extension and version.
 * resolve takes an immutable clone of the supplied data, wraps it in a PendingStateResolution and
 * submits that to the hub's executor, so the store is changed on that executor. call swaps the
 * stored entry for a SET one under the store's lock, but only while that entry is still PENDING,
 * and then tells the hub that the shared state changed. On call's failure paths it logs a warning
 * instead.
 */
package unnamed

import com.adobe.marketing.mobile.SharedStateResolver
import com.adobe.marketing.mobile.SharedStateStatus
import com.adobe.marketing.mobile.util.EventDataUtils
import java.util.concurrent.Callable

class PendingSharedStateResolver(

    /**
     * Contains the data necessary to resolve one pending shared state.
     */
    private val sharedStateHolder: PendingSharedStateCallable,

    /**
     * The version number for this pending shared state.
     */
    private val version: Int

) : SharedStateResolver {
    override fun resolve(state: MutableMap<String, Any?>?) {
        val parentHub: EventHubCore = sharedStateHolder.hub
        val stateOwner = sharedStateHolder.stateOwner
        val extensionName = sharedStateHolder.extensionName
        var clonedSharedState: MutableMap<String, Any?>? = null

        try {
            // If cloning throws, resolution still goes ahead with null data.
            clonedSharedState = EventDataUtils.immutableClone(state) // Clone the shared state
        } catch (e: Exception) {
            CoreLog.debug(
                "MobileCore", "EventHub",
                "Resolving pending $stateOwner shared state for extension \"$extensionName\" and version $version " +
                    "with null - Clone failed with exception $e"
            )
        }

        // Run this on the parent Event Hub Executor
        PendingStateResolution(version, parentHub, stateOwner, extensionName, clonedSharedState).also {
            // get() blocks until call has run on the hub executor and rethrows any exception from
            // it wrapped in an ExecutionException.
            parentHub.getExecutor().submit(it).get()
        }
    }
}

class PendingStateResolution(
    val version: Int,
    val hub: EventHubCore,
    val type: SharedStateType,
    val extension: String?,
    val data: Map<String, Any?>?
) : Callable<Any> {

    override fun call(): Any {
        val store = hub.getSharedStateManager(type, extension)
        // A missing manager only logs, and no change notification is sent.
        if (store == null) {
            CoreLog.warning(
                "MobileCore", "EventHub",
                "Resolve pending $type shared state for extension \"$extension\" and version $version failed - SharedStateManager is null"
            )
        } else {
            // Only a state that is still pending may be replaced by the resolved one.
            val resolved = synchronized(store) {
                val state = store.states[version]
                // Example: if version 3 is absent or already SET, resolved is false, the entry is
                // left untouched and no notification is sent.
                if (state != null && state.status == SharedStateStatus.PENDING) {
                    store.states[version] = SharedState2(version, SharedStateStatus.SET, data)
                    true
                } else {
                    false
                }
            }
            if (!resolved) {
                CoreLog.warning(
                    "MobileCore", "EventHub",
                    "Resolve pending $type shared state for extension \"$extension\" and version $version failed - SharedStateManager failed"
                )
                return Unit
            }
            CoreLog.debug(
                "MobileCore", "EventHub",
                "Resolved pending $type shared state for \"$extension\" and version $version with data " +
                    data?.let { TextFormats.prettyPrint(it) }
            )
            hub.notifySharedStateChanged(type, extension)
        }
        return Unit
    }
}
