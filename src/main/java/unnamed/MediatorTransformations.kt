package unnamed

import androidx.lifecycle.LiveData

/** The lifecycle library's Transformations, as mediators: [map] and [distinctUntilChanged]. */
object MediatorTransformations {
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): p24<Y> {
        val result = p24<Y>()
        result.addSource(source) { x -> result.value = transform(x) }
        return result
    }

    @JvmStatic
    fun <X> distinctUntilChanged(source: LiveData<X>): p24<X> {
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
