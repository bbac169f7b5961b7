package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** A flag that the overlay's capture use cases hold (whether a capture runs), read as its `value`. */
class AtomicFlag {
    @JvmField
    val value = AtomicBoolean(false)
}
