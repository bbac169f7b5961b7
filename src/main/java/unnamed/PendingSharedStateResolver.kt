package unnamed

import com.adobe.marketing.mobile.SharedStateResolver
import com.adobe.marketing.mobile.util.EventDataUtils

internal class PendingSharedStateResolver(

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
        val parentHub: EventHub = sharedStateHolder.hub
        val stateOwner = sharedStateHolder.stateOwner
        val extensionName = sharedStateHolder.extensionName
        var clonedSharedState: MutableMap<String, Any?>? = null

        // If cloning throws, the state is resolved with null rather than propagating the
        // exception; the failure is only logged.
        try {
            clonedSharedState = EventDataUtils.immutableClone(state) // Clone the shared state
        } catch (e: Exception) {
            SdkLog.debug(
                "MobileCore", "EventHub",
                "Resolving pending $stateOwner shared state for extension \"$extensionName\" and version $version " +
                    "with null - Clone failed with exception $e"
            )
        }

        // Run this on the parent Event Hub Executor
        PendingStateResolution(version, parentHub, stateOwner, extensionName, clonedSharedState).also {
            // get() blocks the caller until the task has run on the hub executor; a failure inside
            // it surfaces here as an exception from get().
            parentHub.getExecutor().submit(it).get()
        }
    }
}
