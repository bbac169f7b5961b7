package unnamed

class ValueWithAction<T>(
    @JvmField val value: ValueSource<T>,
    action: ActionCallback
) {
    /**
     * Stored as a plain no-argument function, which ActionCallback can be assigned to.
     */
    @JvmField
    val action: NoArgFunction<UnitValue> = action
}
