/*
 * Slot holder whose state is swapped atomically. matches claims the slot by moving the state from
 * null to LOCKED_STATE, so only one caller succeeds until getRules resets it to null and returns
 * Analytics.EMPTY.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class OnceStateHolder : Matcher3<SlotOwner<*>>() {
    @Volatile
    private var _state: Any? = null

    // Takes the slot only while its state is still empty.
    override fun matches(request: SlotOwner<*>): Boolean {
        return STATE_UPDATER.compareAndSet(this, null, AnalyticsService.LOCKED_STATE)
    }

    override fun getRules(request: SlotOwner<*>): Array<Continuation2<Unit>?> {
        STATE_UPDATER.set(this, null)
        return Analytics.EMPTY
    }

    companion object {
        /**
         * The updater finds the field by the name "_state", which must stay volatile, so renaming
         * the field breaks this lookup.
         */
        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            OnceStateHolder::class.java, Any::class.java, "_state",
        )
    }
}
