package unnamed

import com.adobe.marketing.mobile.SharedStateStatus
import java.util.concurrent.Callable

/**
 * Marks one pending shared-state version as set with the given data, then notifies the hub; always
 * returns Unit.
 */
class PendingSharedStateResolver<V>(
    val version: Int,
    val hub: EventHubCore,
    val type: SharedStateKind,
    val extension: String,
    val data: Map<String, Any?>?
) : Callable<Any> {

    override fun call(): Any {
        val store = hub.sharedStateStore(type, extension)
        if (store == null) {
            CoreLog.warning(
                "MobileCore", "EventHub",
                "Resolve pending $type shared state for extension \"$extension\" and version $version failed - SharedStateManager is null"
            )
        } else {
            // Only a state that is still pending may be replaced by the resolved one.
            val resolved = synchronized(store) {
                // Holding the store's lock makes the status check and the replacement one step for
                // anyone else synchronizing on the store.
                val state = store.states[version]
                if (state != null && state.status == SharedStateStatus.PENDING) {
                    store.states[version] = SharedStateEntry(version, SharedStateStatus.SET, data)
                    true
                } else {
                    false
                }
            }
            // A version that is missing or no longer pending is logged and left as it is, and no
            // change is announced.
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
            // Listeners are told only after the new entry is stored.
            hub.notifySharedStateChanged(type, extension)
        }
        return Unit
    }
}
