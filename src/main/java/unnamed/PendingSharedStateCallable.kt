package unnamed

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.SharedStateStatus
import java.util.concurrent.Callable

/**
 * Callable for creating a shared state with PENDING status.
 *
 * Returns a [PendingSharedStateResolver] if the pending shared state was created for
 * `extensionName`, or null if there is no shared state manager for it or the state
 * could not be created.
 */
class PendingSharedStateCallable(
    val hub: EventHubCore,
    val stateOwner: SharedStateType,
    val extensionName: String?,
    val event: Event?

) : Callable<Any?> {

    override fun call(): PendingSharedStateResolver? {
        val stateManager = hub.getSharedStateManager(stateOwner, extensionName)
        // Without a manager nothing is created; the caller gets null after a warning.
        if (stateManager == null) {
            CoreLog.warning(
                "MobileCore",
                "EventHub",
                "${"Create pending $stateOwner shared state for extension " +
                        "\"$extensionName\" for event ${event?.b} failed - SharedStateManager is null"}"
            )
            return null
        }
        // The version is computed before the lock is taken.
        val version = hub.getVersion(stateManager, event)

        // Holding the manager's lock makes reading the data and adding the pending state one step
        // for any other code that locks on the same manager.
        val wasPendingStateCreatedSuccessfully = synchronized(stateManager) {
            val pending = SharedState2(
                version,
                SharedStateStatus.PENDING,
                stateManager.resolve(Int.MAX_VALUE).data
            )
            stateManager.addState(version, pending)
        }

        // addState returning false means no pending state exists for this version.
        if (!wasPendingStateCreatedSuccessfully) {
            CoreLog.warning(
                "MobileCore",
                "EventHub",
                "${"Create pending $stateOwner shared state for extension " +
                        "\"$extensionName\" for event ${event?.b} failed - SharedStateManager failed"}"
            )
            return null
        }
        CoreLog.debug(
            "MobileCore",
            "EventHub",
            "${"Created pending $stateOwner shared state for extension " +
                    "\"$extensionName\" with version $version"}"
        )
        // The resolver keeps this callable and the version so the pending entry can be resolved
        // later.
        return PendingSharedStateResolver(this, version)
    }
}
