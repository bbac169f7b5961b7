package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Where a vertical capture hands its results, written from [VerticalComposeCaptureCoroutine]: the
 * handler that takes the snapshots, the events and the failures, and the executor of its follow-up
 * actions (on the main thread).
 */
class CaptureSink(val handler: CaptureHandler, val executor: ActionExecutor = ActionExecutor()) {

    class CaptureHandler(private val logger: TaggedLogger = TaggedLogger("Capture")) {
        val events = Events()
        private val states = MutableSharedFlow<SnapshotState>(extraBufferCapacity = 64)

        /** The snapshot states that the capture made, in order. */
        val snapshots: SharedFlow<SnapshotState> get() = states

        fun process(state: SnapshotState) {
            states.tryEmit(state)
        }

        fun onError(error: Throwable) {
            logger.logError(error, "Capture failed")
        }
    }

    class Events {
        private val flow = MutableSharedFlow<CaptureEvent>(extraBufferCapacity = 64)

        val all: SharedFlow<CaptureEvent> get() = flow

        fun post(event: CaptureEvent) {
            flow.tryEmit(event)
        }
    }

    class ActionExecutor(private val mainHandler: Handler = Handler(Looper.getMainLooper())) {
        fun execute(action: () -> Unit) {
            mainHandler.post { action() }
        }
    }
}
