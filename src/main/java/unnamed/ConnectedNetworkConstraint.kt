/*
 * Decides whether work that needs a connected network is blocked by the current connection status.
 */
package unnamed

class ConnectedNetworkConstraint(tracker: BaseTracker) :
    ConstraintController<ConnectionStatus>(
        tracker
    ) {
    override val priority: Int
        get() = 7

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == RequiredNetworkType.CONNECTED
    }

    override fun isConstrained(networkState: ConnectionStatus): Boolean {
        // The work counts as constrained when the network is disconnected, or when it is connected
        // but not usable.
        return !(networkState.isConnected && networkState.isUsable)
    }

}
