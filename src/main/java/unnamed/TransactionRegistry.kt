package unnamed

/** The wallet SDK's registry of payments: its lock and flow counters. */
object TransactionRegistry {
    @JvmField val lock = Any()
    @JvmField var flowSeed = 0
    @JvmField var flowState = 0
}
