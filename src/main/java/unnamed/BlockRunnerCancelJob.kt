/*
 * Waits the runner's timeoutMillis. Then, if its context's activeCount is zero or below, it
 * cancels the runner's job and drops the reference.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BlockRunnerCancelJob(
    private val blockRunner: ScopedCollector<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(blockRunner.timeoutMillis)
        if (blockRunner.context.activeCount <= 0) {
            blockRunner.job?.cancel(null)
            blockRunner.job = null
        }
    }
}
