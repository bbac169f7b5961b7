package unnamed

class StateUpdater<T>(producer: (() -> T)?) : ValueBinding<T>(producer) {
    public override fun merge(value: T?, oldValue: ValueHolder<out T>?): ValueHolder<T> =
        if (oldValue != null && oldValue.value == value)
            oldValue as ValueHolder<T>
        else
            StoredValue(value)
}
