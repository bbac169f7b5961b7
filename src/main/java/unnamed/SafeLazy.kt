/*
 * Lazy value that may run its initializer on several threads at once but keeps only the first
 * result, published into b by compare-and-set. Readers return b as soon as it differs from the
 * UNINITIALIZED_VALUE sentinel, and threads that lose the race discard their own result and return
 * the winner's. When serialized, the object is replaced by an InitializedLazyImpl holding the
 * computed value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import java.io.Serializable
import kotlin.InitializedLazyImpl
import kotlin.UNINITIALIZED_VALUE
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SafeLazy<T>(i: Int) : Lazy<T>, Serializable {
    @Volatile
    @JvmField
    var initializer: NoArgFunction<out T>? = null

    // Updated through VALUE_UPDATER, which finds this field by its name.
    @Volatile
    @JvmField
    var b: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            val currentValue = b
            if (currentValue !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return currentValue as T
            }

            val initializerValue = initializer
            if (initializerValue != null) {
                // No lock is held here, so concurrent callers can each run the initializer; it may
                // execute more than once.
                val newValue = initializerValue.invoke()
                // Retries while b still holds the sentinel; once another thread has published, the
                // loop ends and that value is returned below.
                do {
                    if (VALUE_UPDATER.compareAndSet(this, UNINITIALIZED_VALUE, newValue)) {
                        // Clearing the initializer after a successful publish lets it, and
                        // anything it captures, be garbage-collected.
                        initializer = null
                        return newValue
                    }
                } while (VALUE_UPDATER.get(this) === UNINITIALIZED_VALUE)
            }

            // Reached after losing the race or after seeing a cleared initializer; b is written
            // before initializer is cleared, so b holds the published value here.
            @Suppress("UNCHECKED_CAST")
            return b as T
        }

    override fun isInitialized(): Boolean = b !== UNINITIALIZED_VALUE

    /**
     * Serializing as InitializedLazyImpl forces initialization first, so the stream never carries
     * the initializer.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)

    /**
     * Reads b directly, so printing never triggers initialization.
     */
    override fun toString(): String =
        if (b !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."

    companion object {
        @JvmField
        val VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy::class.java, Any::class.java, "b")
    }
}
