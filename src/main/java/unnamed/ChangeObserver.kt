package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Compose's snapshot state observer, as [SetMergeUpdater] feeds it: applied change sets wait in
 * [pendingChanges] (one set, or a list of sets), [drainChanges] matches them against the observed
 * values, and the callbacks of those that changed run through the executor ([ChangeNotifier]).
 */
class ChangeObserver(private val onChangedExecutor: (Runnable) -> Unit) {
    @JvmField
    val pendingChanges = AtomicReference<Any?>(null)
    private val observedValues = HashMap<Any?, MutableSet<() -> Unit>>()
    private val invalidated = LinkedHashSet<() -> Unit>()

    /** Calls [onChanged] once after each applied change that touches [value]. */
    fun observe(value: Any?, onChanged: () -> Unit) {
        synchronized(observedValues) { observedValues.getOrPut(value) { LinkedHashSet() }.add(onChanged) }
    }

    fun notifyExecutor(task: Runnable) = onChangedExecutor(task)

    /** Takes the oldest pending change set out, or null when none waits. */
    private fun removeChanges(): Set<*>? {
        while (true) {
            val old = pendingChanges.get()
            val (taken, rest) = when (old) {
                null -> return null
                is Set<*> -> old to null
                is List<*> -> old[0] as Set<*> to (if (old.size == 2) old[1] else old.subList(1, old.size))
                else -> error("Unexpected notification")
            }
            if (pendingChanges.compareAndSet(old, rest)) return taken
        }
    }

    /** Runs the callbacks of the values that changed, each once. */
    fun sendNotifications() {
        val callbacks = synchronized(observedValues) { invalidated.toList().also { invalidated.clear() } }
        callbacks.forEach { it() }
    }

    companion object {
        /** Matches every pending change set; true when an observed value changed. */
        @JvmStatic
        fun drainChanges(observer: ChangeObserver): Boolean {
            var hasValues = false
            while (true) {
                val changes = observer.removeChanges() ?: return hasValues
                synchronized(observer.observedValues) {
                    for (changed in changes) {
                        observer.observedValues[changed]?.let {
                            observer.invalidated.addAll(it)
                            hasValues = true
                        }
                    }
                }
            }
        }
    }
}

/** Sends an observer's notifications when its executor runs it. */
class ChangeNotifier(private val observer: ChangeObserver) : Runnable {
    override fun run() = observer.sendNotifications()
}
