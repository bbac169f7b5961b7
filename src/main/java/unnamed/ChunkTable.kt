/*
 * Plain mutable holder of a size, an optional int offset array and an optional array of nullable
 * WeakValue buckets, all exposed as JVM fields.
 */
package unnamed

class ChunkTable<T> {
    @JvmField var size = 0

    @JvmField var offsets: IntArray? = null

    @JvmField var buckets: Array<WeakValue<T>?>? = null
}
