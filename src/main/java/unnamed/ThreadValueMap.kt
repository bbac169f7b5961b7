package unnamed

import android.os.Looper
import java.util.Arrays

/** Thread ids in ascending order, each with its value: ThreadConfinedObject's values of the threads other than the main one. */
class ThreadValueMap(private val ids: LongArray, @JvmField val values: Array<Any?>) {
    /** The index of [id]'s value, or -1 when that thread has none. */
    fun indexOf(id: Long): Int = Arrays.binarySearch(ids, id).coerceAtLeast(-1)

    /** A copy holding [value] for [id] as well; the ids stay in order. */
    fun newWith(id: Long, value: Any?): ThreadValueMap {
        val found = Arrays.binarySearch(ids, id)
        if (found >= 0) return ThreadValueMap(ids, values.copyOf().also { it[found] = value })
        val at = -found - 1
        val newIds = LongArray(ids.size + 1)
        val newValues = arrayOfNulls<Any?>(ids.size + 1)
        System.arraycopy(ids, 0, newIds, 0, at)
        System.arraycopy(values, 0, newValues, 0, at)
        newIds[at] = id
        newValues[at] = value
        System.arraycopy(ids, at, newIds, at + 1, ids.size - at)
        System.arraycopy(values, at, newValues, at + 1, ids.size - at)
        return ThreadValueMap(newIds, newValues)
    }
}

object ThreadValueMaps {
    @JvmField
    val EMPTY = ThreadValueMap(LongArray(0), arrayOfNulls(0))
}

/** The id of the application's main thread. */
object MainThread {
    @JvmField
    val ID: Long = Looper.getMainLooper().thread.id
}
