package unnamed

/**
 * Watches scopes for changes of the states that they read; the changes that a scope collects wait
 * until a drain ([DrainLambda]) hands them on, one scope after another.
 */
class StateObserver {
    val observedScopes = NodeStack(arrayOfNulls<ScopeEntry>(16))

    /** Set while a drain hands changes on, so that a drain started meanwhile waits for the next round. */
    var isNotifying = false

    /** One observed scope: the states that changed since its last notification, and who hears of them. */
    class ScopeEntry(val onChanged: (Set<Any>) -> Unit) {
        val changes = LinkedHashSet<Any>()

        fun notifyChanges() {
            if (changes.isEmpty()) return
            val changed = changes.toSet()
            changes.clear()
            onChanged(changed)
        }
    }

    companion object {
        /** Whether a scope still holds changes that no drain has handed on (one came in during a drain). */
        @JvmStatic
        fun hasPendingWork(observer: StateObserver): Boolean = synchronized(observer.observedScopes) {
            val scopes = observer.observedScopes
            (0 until scopes.size).any { scopes.content[it]!!.changes.isNotEmpty() }
        }
    }
}
