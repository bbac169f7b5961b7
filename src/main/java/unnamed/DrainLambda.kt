/*
 * Calls notifyChanges on each observed scope entry while holding the lock on the observer's scope
 * list, and repeats while StateObserver.hasPendingWork reports more work. The isNotifying flag
 * skips a pass when it is already set, as in a re-entrant call on the same thread, and the finally
 * block clears it even when a scope throws.
 */
package unnamed

class DrainLambda(val observer: StateObserver) : FunctionBase<Unit>(0), NoArgFunction<Unit> {
    override fun invoke() {
        do {
            val owner = observer
            synchronized(owner.observedScopes) {
                if (!owner.isNotifying) {
                    owner.isNotifying = true
                    try {
                        val scopes = owner.observedScopes
                        val size = scopes.size
                        if (size > 0) {
                            val array = scopes.content
                            var i = 0
                            // The do-while body runs only after size has been checked to be
                            // positive.
                            do {
                                (array[i] as StateObserver.ScopeEntry).notifyChanges()
                                i++
                            } while (i < size)
                        }
                    } finally {
                        owner.isNotifying = false
                    }
                }
            }
        } while (StateObserver.hasPendingWork(observer))
    }
}
