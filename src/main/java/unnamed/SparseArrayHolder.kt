package unnamed

import android.util.SparseArray

// The size argument is ignored; the array always starts with room for 10 entries.
class SparseArrayHolder<E>(size: Int) {
    /**
     * SparseArray grows past this initial capacity as keys are added.
     */
    val array: SparseArray<E> = SparseArray(10)
}
