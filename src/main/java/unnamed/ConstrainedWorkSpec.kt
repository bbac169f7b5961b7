package unnamed

/** WorkManager's work spec as its constraint controllers read it: its [constraints], whose [Constraints.requiredNetworkType] is the network it needs. */
class ConstrainedWorkSpec(val constraints: Constraints) {
    class Constraints(val requiredNetworkType: WorkNetworkType)
}
