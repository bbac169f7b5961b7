// Stand-in for the screen-analytics SDK's CPU monitor: the share of one CPU that the process used
// over each sampling interval (milliseconds), in percent.
package unnamed

import android.os.Process
import android.os.SystemClock
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class MonitorConfig(private val intervalMs: Long) : FutureSource<Float> {

    override fun getDataFlow(): Flow<Float> = flow {
        var cpu = Process.getElapsedCpuTime()
        var time = SystemClock.elapsedRealtime()
        while (currentCoroutineContext().isActive) {
            delay(intervalMs)
            val nowCpu = Process.getElapsedCpuTime()
            val now = SystemClock.elapsedRealtime()
            emit(if (now > time) 100f * (nowCpu - cpu) / (now - time) else 0f)
            cpu = nowCpu
            time = now
        }
    }

    override fun getName(): String = "cpu_usage"

    companion object {
        @JvmField
        val DEFAULT = 300L
    }
}
