package unnamed

import androidx.lifecycle.LiveData

/** combineLatest's observer of the second source: pairs the first source's current value with its own. */
class SecondSourceObserver<A, B>(
    private val other: LiveData<A>,
    private val target: MediatorLiveData<Pair<A?, B?>>,
) : (B?) -> Unit {
    override fun invoke(value: B?) {
        target.value = Pair(other.value, value)
    }
}
