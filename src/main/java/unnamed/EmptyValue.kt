package unnamed

/** The one value that stands for "no value yet" (EmptyValueProvider hands it out). */
class EmptyValue private constructor() {
    companion object {
        @JvmField
        val instance = EmptyValue()
    }
}
