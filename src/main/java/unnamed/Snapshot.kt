package unnamed

/** A set of values compared by identity, held in the first [size] slots of [values]. */
class Snapshot<T> {
    @JvmField
    var size = 0

    @JvmField
    var values: Array<Any?> = arrayOfNulls(16)
}
