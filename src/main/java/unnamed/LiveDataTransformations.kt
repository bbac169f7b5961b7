package unnamed

import androidx.lifecycle.LiveData

/** Transformations.map as the loan view models call it, under map and transform. */
object LiveDataTransformations {
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = MediatorTransformations.map(source, transform)

    /** map over a source whose values the function takes as its own type. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <X, Y> transform(source: LiveData<*>, transform: (X) -> Y): LiveData<Y> = MediatorTransformations.map(source as LiveData<X>, transform)
}
