package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** A constraint tracker (WorkManager's ConstraintTracker): the latest value of the condition that it watches. */
class BaseTracker(initialState: Any?) {
    private val listeners = CopyOnWriteArrayList<(Any?) -> Unit>()

    @Volatile
    var state: Any? = initialState
        set(value) {
            if (field == value) return
            field = value
            listeners.forEach { it(value) }
        }

    /** Told of the value now and of each change after. */
    fun addListener(listener: (Any?) -> Unit) {
        listeners.add(listener)
        listener(state)
    }

    fun removeListener(listener: (Any?) -> Unit) {
        listeners.remove(listener)
    }
}
