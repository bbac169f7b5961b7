package unnamed

import java.util.concurrent.Executor

/**
 * The executor that MeasurementsManager hands the measurement API for Source registrations:
 * it runs the outcome's callback on the calling thread.
 */
class SourceExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
