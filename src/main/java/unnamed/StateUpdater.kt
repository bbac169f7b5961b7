/*
 * merge keeps the old provider when its value equals the new one and otherwise wraps the new value
 * in a StoredValue.
 */
package unnamed

/**
 * A null producer fails here with a NullPointerException from the !! assertion.
 */
class StateUpdater<T>(producer: (() -> T)?) : ValueBinding<T>(producer!!) {
    public override fun merge(value: T, oldValue: ValueProvider3<out T>): ValueProvider3<T> =
        if (oldValue != null && oldValue.value == value)
            oldValue as ValueProvider3<T>
        else
            StoredValue(value)
}
