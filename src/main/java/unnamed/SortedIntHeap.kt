/*
 * Array-backed binary heap in which every parent is at least as large as its children, so index 0
 * always holds the largest value and pollMin returns it.
 */
package unnamed

internal class SortedIntHeap(size: Int) {
    val values = mutableListOf<Int>()

    fun add(i: Int) {
        // Only the root and the last slot are checked, so duplicates are skipped only when they
        // sit there; adding 3 to [5,3,1] still stores a second 3.
        if (values.isNotEmpty() && (values[0] == i || MiscUtils.getFromEnd(values, 1) == i)) {
            return
        }
        var k = values.size
        values.add(i)
        // Sift up: smaller parents move down into the hole until the parent is at least i. Adding
        // 5 to [3] moves 3 to index 1 and puts 5 at index 0.
        while (k > 0) {
            val index = (k - 1).ushr(1)
            val iToPush = values[index]
            if (i <= iToPush) {
                break
            }
            values[k] = iToPush
            k = index
        }
        values[k] = i
    }

    fun pollMin(): Int {
        var currIdx: Int
        if (values.size <= 0) {
            // error throws IllegalStateException, so callers must not poll an empty heap.
            error("Set is empty".toString())
        }
        val res: Int = values[0]
        // The loop repeats while the root still equals res, so every copy of the top value is
        // removed in one poll.
        while (values.isNotEmpty() && values[0] == res) {
            values[0] = values.last()
            values.removeAt(values.size - 1)

            val size = values.size
            currIdx = 0
            val siftDownIdx = values.size ushr 1
            while (currIdx < siftDownIdx) {
                val currVal = values[currIdx]
                val rightIdx = (currIdx + 1) * 2
                val leftIdx = rightIdx - 1
                val leftVal = values[leftIdx]
                if (rightIdx < size) {
                    val rightVal = values[rightIdx]
                    // The larger child is swapped up so the heap order holds after the swap. For
                    // [1,3], the left child 3 exceeds 1 and becomes the root, giving [3,1].
                    if (rightVal > leftVal) {
                        if (rightVal > currVal) {
                            values[currIdx] = rightVal
                            values[rightIdx] = currVal
                            currIdx = rightIdx
                            continue
                        }
                        break
                    }
                }
                if (leftVal <= currVal) {
                    break
                }
                values[currIdx] = leftVal
                values[leftIdx] = currVal
                currIdx = leftIdx
            }
        }

        return res
    }
}
