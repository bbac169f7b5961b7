package unnamed

import androidx.databinding.BindingAdapter
import fr.melvania.android.ui.components.LoadingLayout
import fr.melvania.android.ui.components.LoadingState
import java.io.IOException
import java.util.Arrays

/**
 * Parses with LottieJsonUtils.jsonToPoint; the no-argument constructor also builds an ObjectPool that is not kept.
 */
class CollectionArrays : ValueParser {

    constructor() {
        ObjectPool()
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Int)

    @Throws(IOException::class)
    override fun parse(reader: LottieJsonReader, scale: Float): Any? = LottieJsonUtils.jsonToPoint(reader, scale)

    companion object {
        /**
         * Shared empty array instance returned for empty collections.
         */
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        /**
         * Unit size shared instance, that is a [ScaleXY] containing `1.0f` and `1.0f`.
         */
        @JvmField
        val UNIT_SIZE: ScaleXY = ScaleXY(1.0f, 1.0f)

        @JvmField
        val INSTANCE = CollectionArrays(0)

        /**
         * Checks if two integers are equal.
         *
         * @param a an integer.
         * @param b another integer.
         * @returns `true` if [a] is equal to [b], `false` otherwise.
         */
        @JvmStatic
        fun isEqual(a: Int, b: Int) = a == b

        /**
         * Sets the loading state of the layout view.
         *
         * @param view the layout view on which we set the new loading state.
         * @param loadingState the new loading state to set.
         */
        @BindingAdapter("loadingState")
        @JvmStatic
        fun setLoadingState(view: LoadingLayout, loadingState: LoadingState?) {
            loadingState?.let {
                view.state = it.id
            }
        }

        /**
         * Copies the elements of [collection] into a new array, growing it while the iterator
         * yields more elements than the reported size.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // Empty input returns the shared EMPTY_ARRAY, so callers must not write into the
            // result.
            if (size == 0) return EMPTY_ARRAY

            val iterator = collection.iterator()
            // The iterator may yield fewer elements than size reported, even none at all.
            if (!iterator.hasNext()) return EMPTY_ARRAY

            var index = 0
            var result = arrayOfNulls<Any>(size)
            while (true) {
                result[index++] = iterator.next()
                // A full array is grown only if the iterator still has elements; otherwise it is
                // returned as is.
                if (index >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grows by about 1.5x, rounding up: index 10 gives (31) ushr 1 = 15. An
                    // overflowing product can land at or below index, which is handled next.
                    var newSize = index * 3 + 1 ushr 1
                    if (newSize <= index) {
                        // The size is capped at Int.MAX_VALUE - 2; at the cap there is no room
                        // left.
                        if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Trims when the iterator ended before the reported size.
                    return Arrays.copyOf(result, index)
                }
            }
        }

        /**
         * Copies the elements of [collection] into [array] when it is large enough, otherwise
         * into a new array of the same component type.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                if (array.isNotEmpty()) {
                    // As in Collection.toArray(T[]), a null after the last element marks the end
                    // inside the caller's array.
                    array[0] = null
                }
                return array
            }

            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                return array
            }

            var index = 0
            @Suppress("UNCHECKED_CAST")
            var result = if (size <= array.size) {
                array
            } else {
                // The new array keeps the runtime component type of array and starts at the
                // reported size.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                result[index++] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = index * 3 + 1 ushr 1
                    if (newSize <= index) {
                        if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // When the caller's array had room, the slot after the last element is nulled;
                    // a grown array is trimmed instead.
                    if (result === array) {
                        array[index] = null
                        return array
                    } else {
                        return Arrays.copyOf(result, index)
                    }
                }
            }
        }
    }
}
