package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import java.util.Timer

internal class TimerState internal constructor(private val name: String) {
    private var timer: Timer? = null
    /**
     * Blocks a second schedule while one is pending.
     */
    @JvmField
    var running = false

    /**
     * The callback of the pending schedule, called once when it times out.
     */
    @JvmField
    var callback: AdobeCallback<Boolean>? = null
    private val lock = Any()

    /**
     * Cancels the currently running timer task and marks the state as unscheduled.
     *
     * @see Timer.cancel
     */
    internal fun cancel() {
        // Cancel and schedule share the lock, so their flag updates never interleave.
        synchronized(lock) {
            try {
                // Before the first schedule the timer is null and nothing is cancelled.
                timer?.cancel()
                Logger6.trace(
                    "Analytics",
                    "TimerState",
                    "%s timer was canceled",
                    name
                )
            } catch (e: Exception) {
                Logger6.error(
                    "Analytics",
                    "TimerState",
                    "Error cancelling %s timer, failed with error: (%s)",
                    name,
                    e
                )
            }
            // Reset even if cancel threw, so schedule can run again.
            running = false
        }
    }

    /**
     * Schedules a task using the specified timeout and the specified callback.
     *
     * @param timeoutMillis the timeout in milliseconds to wait before calling the `callback`
     * @param callback      the callback which will be invoked with a `Boolean` value of `true` if the timer
     * times out. If the timer is cancelled or hasn't timed out, no callback will be invoked.
     * @see Timer.schedule
     */
    internal fun schedule2(timeoutMillis: Long, callback: AdobeCallback<Boolean>) {
        synchronized(lock) {
            // A repeat call while scheduled is only logged; the pending timer and its callback
            // stay in place.
            if (!running) {
                running = true
                this.callback = callback
                try {
                    // Each schedule starts a new Timer thread named after this state.
                    timer = Timer(name)
                    // StateResetTask clears the flag on the timer thread before the callback, so it
                    // can schedule again.
                    timer?.schedule(StateResetTask(this), timeoutMillis)
                    Logger6.trace(
                        "Analytics",
                        "TimerState",
                        "%s timer scheduled having timeout %s ms",
                        name,
                        timeoutMillis
                    )
                } catch (e: Exception) {
                    Logger6.error(
                        "Analytics",
                        "TimerState",
                        "Error creating %s timer, failed with error: (%s)",
                        name,
                        e
                    )
                }
            } else {
                Logger6.debug(
                    "Analytics",
                    "TimerState",
                    "Timer has already started."
                )
            }
        }
    }

}
