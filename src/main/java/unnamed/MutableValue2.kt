package unnamed

/**
 * A readable value that can also be set.
 */
interface MutableValue2<T> : rz5<T>, r94<T> {
    /**
     * Redeclared as var so the value can be set through this interface.
     */
    override var value: T
}
