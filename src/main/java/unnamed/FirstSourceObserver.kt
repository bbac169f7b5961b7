package unnamed

import androidx.lifecycle.LiveData

/** combineLatest's observer of the first source: pairs its value with the other source's current one. */
class FirstSourceObserver<A, B>(
    private val other: LiveData<B>,
    private val target: MediatorLiveData<Pair<A?, B?>>,
) : (A?) -> Unit {
    override fun invoke(value: A?) {
        target.value = Pair(value, other.value)
    }
}
