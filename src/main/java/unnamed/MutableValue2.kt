package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A readable value that can also be set.
 */
interface MutableValue2<T> : StateFlow<T>, MutableSharedFlow<T> {
    /**
     * Redeclared as var so the value can be set through this interface.
     */
    override var value: T
}
