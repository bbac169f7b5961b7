package unnamed

/** The structure kinds under the names that the JSON copies read: the class kind is [StructureKind.CLASS]. */
class StructureKindType private constructor() {
    class ClassKind private constructor() {
        companion object {
            @JvmField
            val INSTANCE: SerialKind = StructureKind.CLASS
        }
    }
}
