/*
 * Function reference that reflection reports as simpleType, with the Kotlin intrinsics class as
 * owner and a JVM signature that takes a TypeDeserializer and a ProtoBuf type. When invoked, it
 * casts its bound receiver to TypeDeserializer and calls simpleType on the given type with true.
 * The receiver must therefore be a TypeDeserializer, or the cast throws.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

// Bound reference to the local simpleType function of computeValueClassRepresentation
internal class SimpleTypeFunctionReference(arity: Int, receiver: Any?) :
    FunctionReference(arity, receiver), (ProtoBuf.Type) -> Any? {

    override val name: String
        get() = "simpleType"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(Intrinsics.Kotlin::class.java)
    }

    override fun getSignature(): String {
        return "computeValueClassRepresentation\$simpleType(Lorg/jetbrains/kotlin/serialization/deserialization/TypeDeserializer;Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Type;)Lorg/jetbrains/kotlin/types/SimpleType;"
    }

    override fun invoke(p0: ProtoBuf.Type): Any? {
        return (receiver as TypeDeserializer).simpleType(p0, true)
    }
}
