package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A stream of events that the overlay posts and its collectors read ([OverlayController]'s snapshot flow). */
open class EventStream<T> {
    private val flow = MutableSharedFlow<T>(extraBufferCapacity = 16)

    val events: SharedFlow<T> get() = flow

    fun post(event: T) {
        flow.tryEmit(event)
    }
}

/** What asks the overlay for a snapshot. */
abstract class SnapshotEvent

/** The overlay's snapshot requests, as [OverlayController] takes them. */
class CaptureTrigger : EventStream<SnapshotEvent>()
