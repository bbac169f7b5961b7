package unnamed

/** A serializer made by the compiler plugin: the serializers of its elements and type parameters. */
interface GeneratedSerializer<T> : KSerializer<T> {
    fun childSerializers(): Array<KSerializer<*>>

    fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}

internal val EMPTY_SERIALIZER_ARRAY: Array<KSerializer<*>> = arrayOf()
