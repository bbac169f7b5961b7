package unnamed

/** Hands each value of the source that a switch map follows to its mediator. */
class SourceObserver(@JvmField val mediator: MediatorLiveData<Any>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        mediator.setValue(value)
    }
}
