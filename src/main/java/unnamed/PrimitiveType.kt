package unnamed

/** The descriptor of a primitive type, which names its array type. */
interface PrimitiveType : SerialDescriptor {
    fun typeName(): String = serialName
}
