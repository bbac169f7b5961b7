package unnamed

/** Which kinds of descriptors a scope hands out; ALL lets every kind through. */
class DescriptorKindFilter private constructor() {
    companion object {
        @JvmField
        val ALL = DescriptorKindFilter()
    }
}
