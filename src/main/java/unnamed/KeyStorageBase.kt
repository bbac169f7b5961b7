package unnamed

/**
 * A map of keys to Int values in an open-addressing table (androidx.collection's ObjectIntMap), as
 * [ControlHashTable] fills it: one control byte a slot in [control], the keys in [slots] and their values in
 * [values] at the same index, [mask] the slots' count (one less than a power of two, or 0), [size] the keys'.
 */
abstract class KeyStorageBase<K> {
    @JvmField
    var control: LongArray = HashTableSizes.BIT_MASKS

    @JvmField
    var slots: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var values: IntArray = IntArray(0)

    @JvmField
    var mask: Int = 0

    @JvmField
    var size: Int = 0
}
