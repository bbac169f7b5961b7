package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes state flows. */
object StateFlows {
    /** A state flow that starts at the value. */
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
