package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

/**
 * A view model that signals its screen through a channel; EmitUnitLambda sends Unit on it.
 */
open class EmitViewModel<T> : ViewModel() {
    val channel: Channel<T> = Channel(Channel.UNLIMITED)
}
