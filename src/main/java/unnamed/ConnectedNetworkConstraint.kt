package unnamed

class ConnectedNetworkConstraint(tracker: ListenerHost<ConnectionStatus>) :
    TrackedConstraint<ConnectionStatus>(
        tracker
    ) {
    override val limit: Int
        get() = 7

    override fun isMet(workSpec: TaskSpec): Boolean {
        // Applies only to tasks whose network requirement is CONNECTED.
        return workSpec.requirements.network == NetworkRequirement.CONNECTED
    }

    override fun isNotReady(networkState: ConnectionStatus): Boolean {
        // Not ready unless the network is both connected and usable.
        return !(networkState.isConnected && networkState.isUsable)
    }

}
