package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that the screen-analytics overlay's background work runs on. */
object DispatcherConfig {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
