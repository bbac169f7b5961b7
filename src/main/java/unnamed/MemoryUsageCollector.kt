/*
 * Polls process memory every 300 ms and emits total PSS divided by 1000 as a Float, under the name
 * total_memory. The flow is cold, so each collector runs its own polling loop until its coroutine
 * is cancelled, all refilling the same MemoryInfo object.
 */
package unnamed

import android.os.Debug
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class MemoryUsageCollector : FutureSource<Float> {

    private val memoryInfo = Debug.MemoryInfo()
    private val memoryFlow: Flow<Float>

    init {
        memoryFlow = flow {
            while (currentCoroutineContext().isActive) {
                delay(300L)
                Debug.getMemoryInfo(memoryInfo)
                // Total PSS is reported in kB; integer division is applied before widening
                val memoryUsage = (memoryInfo.totalPss / 1000).toFloat()
                emit(memoryUsage)
            }
        }
    }

    override fun getDataFlow(): Flow<Float> = memoryFlow

    override fun getName(): String = "total_memory"
}
