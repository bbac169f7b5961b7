package unnamed

/** WorkManager's work spec under its short name: its constraints [j], whose [Constraints.a] is the network it needs. */
class s77(val j: Constraints) {
    class Constraints(val a: WorkNetworkType)
}
