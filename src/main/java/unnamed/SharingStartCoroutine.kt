/*
 * Drives upstream collection into a shared flow according to a sharing start policy. Eagerly
 * collects at once, and Lazily waits for the first subscriber and then collects. Any other policy
 * follows its command flow over the subscription count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
class SharingStartCoroutine<T>(
    private val sharingStarted: SharingStarted,
    private val upstream: Flow<T>,
    private val shared: MutableSharedFlow<T>,
    private val initialValue: T
) {
    suspend fun run() {
        if (sharingStarted === SharingStarted.Eagerly) {
            upstream.collect(shared)
            return
        }

        if (sharingStarted === SharingStarted.Lazily) {
            // collect upstream once when the first subscriber appears
            shared.subscriptionCount.first { it > 0 }
            // Once started, this collection does not stop when subscribers later go away.
            upstream.collect(shared)
            return
        }

        // follow the latest distinct sharing command
        sharingStarted.command(shared.subscriptionCount).distinctUntilChanged().collectLatest { command ->
            when (command) {
                SharingCommand.START -> upstream.collect(shared)
                SharingCommand.STOP -> Unit // just do nothing -> keep stopped
                // reset buffer to empty, restore initial value if needed
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                    // The marker is compared by identity, so only that exact object means no
                    // initial value.
                    if (initialValue === CommonInternals.NO_RESULT_MARKER) {
                        shared.resetReplayCache()
                    } else {
                        shared.tryEmit(initialValue)
                    }
                }
            }
        }
    }
}
