package unnamed

import android.util.Log

/**
 * The planted log sinks. root hands each line to every sink in sinkArray, the copy of sinks that
 * is rebuilt whenever a sink is planted.
 */
object LogRegistry {

    abstract class Sink {
        abstract fun log2(level: Int, message: String, t: Throwable?)

        /** Writes a line straight to the system log, past the sinks. */
        fun logLine(message: String) {
            Log.i("Logger", message)
        }

        fun e(t: Throwable?, message: String) = log2(Log.ERROR, message, t)

        fun e(message: String) = log2(Log.ERROR, message, null)

        fun w(message: String) = log2(Log.WARN, message, null)

        fun i(message: String) = log2(Log.INFO, message, null)

        fun d(message: String) = log2(Log.DEBUG, message, null)

        fun v(message: String) = log2(Log.VERBOSE, message, null)
    }

    @JvmField
    val sinks = ArrayList<Sink>()

    @JvmField
    @Volatile
    var sinkArray: Array<Sink> = emptyArray()

    @JvmField
    val root: Sink = object : Sink() {
        override fun log2(level: Int, message: String, t: Throwable?) {
            for (sink in sinkArray) {
                sink.log2(level, message, t)
            }
        }
    }
}
