package unnamed

import java.util.concurrent.Executor

/**
 * The executor that MeasurementsManager hands the measurement API for Trigger registrations:
 * it runs the outcome's callback on the calling thread.
 */
class TriggerExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
