package unnamed

// Builds the append flow while the state holder's lock is held, then collects it as APPEND hints.
fun consumeHints(fetcher: qo4<Any, Any>): suspend dp0.() -> Unit = {
    val holder: cp4.a_2 = fetcher.k
    val lock = holder.a
    lock.a()
    val flow = try {
        val state = holder.b
        val generations = ou6.B(state.j)
        nk2(dp4(state, null), generations)
    } finally {
        // Released in finally so the lock is freed even if building the flow throws; collection
        // runs unlocked.
        lock.c(null)
    }
    qo4.a(fetcher, flow, kr3.APPEND)
}
