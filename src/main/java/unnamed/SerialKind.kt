package unnamed

/** The kind of a serial descriptor. */
abstract class SerialKind {
    override fun toString(): String = javaClass.simpleName
}

/** Kinds of structured values. */
sealed class StructureKind : SerialKind() {
    object CLASS : StructureKind()
    object LIST : StructureKind()
}
