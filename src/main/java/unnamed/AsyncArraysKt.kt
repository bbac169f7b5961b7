/*
 * Collects shared helpers: a future adapter for DeferredValue, binary searches over the first size
 * entries of sorted int and long arrays, a comparator for longs that pack a float in the high 32
 * bits, and shared empty arrays.
 */
package unnamed

public val RESUME_TOKEN: StateSymbol = StateSymbol("RESUME_TOKEN", 4)

/**
 * The returned future is linked to the deferred value by registering a FutureCompletionAction on
 * it. If registering throws, the future is completed exceptionally with that exception and the
 * call does not fail.
 */
public fun DeferredValue.asListenableFuture(): CompleterFuture<Any> {
    val holder = CompletableHolder<Any>();
    val chf = CompleterFuture<Any>(holder)
    holder.primary = chf
    // The tag names the resolver class until the completion handler is attached.
    holder.tag = ListenableFutureResolver::class.java
    try {
        onCompletion(FutureCompletionAction(holder, this))
        holder.tag = "Deferred.asListenableFuture"
    } catch (e: Exception) {
        chf.delegate.setException(e)
    }
    return chf
}

public fun binarySearchInts(
    size: Int,
    key: Int,
    values: IntArray,
): Int {
    var left = 0
    var right = size - 1
    while (left <= right) {
        // The unsigned shift halves the sum without going negative when left + right exceeds
        // Int.MAX_VALUE.
        val mid = (left + right).ushr(1)
        val midVal = values[mid]
        if (midVal < key) {
            left = mid + 1
        } else if (midVal > key) {
            right = mid - 1
        } else {
            return mid
        }
    }
    // When the key is not found, this returns -(insertion point) - 1. For values [1, 3, 5] and key
    // 4, the loop ends with left = 2 and the result is -3.
    return (left).inv()
}

public fun binarySearchLongs(
    values: LongArray,
    size: Int,
    key: Long,
): Int {
    var left = 0
    var right = size - 1
    while (left <= right) {
        val mid = (left + right).ushr(1)
        val midVal = values[mid]
        if (midVal < key) {
            left = mid + 1
        } else if (midVal > key) {
            right = mid - 1
        } else {
            return mid
        }
    }
    return (left).inv()
}

// Values whose low 32 bits are set sort first; otherwise the floats in the high 32 bits are compared.
public fun compareFloatPairs(left: Long, right: Long): Int {
    val leftFraction = (left and 0xFFFFFFFFL).toInt() != 0
    val rightFraction = (right and 0xFFFFFFFFL).toInt() != 0
    if (leftFraction != rightFraction) {
        return if (!leftFraction) 1 else -1
    }

    val leftFloat = Float.fromBits((left shr 32).toInt())
    val rightFloat = Float.fromBits((right shr 32).toInt())
    // signum of the difference yields -1, 0 or 1, so high floats 2.0 and 1.0 give 1.
    return Math.signum(leftFloat - rightFloat).toInt()
}

public val EMPTY_INTS = IntArray(0)
public val EMPTY_LONGS = LongArray(0)
public val EMPTY_OBJECTS: Array<Any> = emptyArray()

/** The lock object that [CallbackRegistry] guards its handlers with. */
class AsyncArraysKt
