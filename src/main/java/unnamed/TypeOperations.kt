package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/** The type system's operations on kotlin-reflect's types. */
object TypeOperations {
    object Defaults {
        /** The type as a flexible type, or null when it is not one. */
        fun toFlexible(type: KotlinType): FlexibleType? = type.unwrap() as? FlexibleType

        /** The flexible type as a raw type (a Java type used without its arguments), or null. */
        fun toRaw(type: FlexibleType): RawType? = type as? RawType

        fun parametersOf(constructor: TypeConstructor): List<TypeParameterDescriptor> = constructor.parameters

        fun argumentsOf(type: KotlinType): List<TypeProjection> = type.arguments

        fun isStar(argument: TypeProjection): Boolean = argument.isStarProjection

        fun typeOf(argument: TypeProjection): KotlinType = argument.type
    }
}

/** Reads a type's parts. */
object TypeSystem {
    fun typeConstructorOf(type: KotlinType): TypeConstructor? = type.constructor
}
