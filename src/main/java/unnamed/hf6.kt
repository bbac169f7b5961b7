package unnamed

import androidx.lifecycle.LiveData

/** The lifecycle library's Transformations under their short names: b is map, a is distinctUntilChanged. */
object hf6 {
    @JvmStatic
    fun <X, Y> b(source: LiveData<X>, transform: (X) -> Y): p24<Y> {
        val result = p24<Y>()
        result.addSource(source) { x -> result.value = transform(x) }
        return result
    }

    @JvmStatic
    fun <X> a(source: LiveData<X>): p24<X> {
        val result = p24<X>()
        var first = true
        result.addSource(source) { x ->
            val previous = result.value
            if (first || previous != x) {
                first = false
                result.value = x
            }
        }
        return result
    }
}
