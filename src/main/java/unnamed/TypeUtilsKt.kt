/*
 * Type helpers over kotlin-reflect's internal type model. withAbbreviation returns inline class
 * types unchanged and wraps every other type in an AbbreviatedType. approximateFlexibleType and
 * approximateIntersectionTypes call each other. A flexible type becomes a definitely-not-null type
 * when the factory gives one. Failing that, it becomes an intersection with its flexible members
 * approximated, and otherwise its non-nullable form.
 */
@file:JvmName("TypeUtilsKt")

package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.types.AbbreviatedType
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType as NotNullTypeFactory
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor as IntersectionType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SimpleType as AbstractAnnotatedType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

fun withAbbreviation(type: AbstractAnnotatedType, abbreviatedType: AbstractAnnotatedType): AbstractAnnotatedType {
    return if (InlineClassesUtilsKt.isInlineClassType(type)) type else AbbreviatedType(type, abbreviatedType)
}

/** The served definitely-not-null type's factory (its companion, a static field to Kotlin). */
private val notNullTypes: NotNullTypeFactory.Companion = NotNullTypeFactory.Companion

/**
 * nullabilityFlag reaches only the definitely-not-null factory; the final fallback always drops
 * nullability.
 */
fun approximateFlexibleType(type: UnwrappedType, nullabilityFlag: Boolean): UnwrappedType {
    return notNullTypes.makeDefinitelyNotNull(type, nullabilityFlag, false)
        ?: approximateIntersectionTypes(type)
        ?: type.makeNullableAsSpecified(false)
}

/**
 * Returns null when the type is not an intersection or none of its supertypes is flexible, so
 * callers fall through to the next approximation. Example: supertypes {A, B!} give a new
 * intersection of A and B's approximation, and the alternative type is approximated the same way.
 */
fun approximateIntersectionTypes(type: KotlinType): AbstractAnnotatedType? {
    val typeConstructor = type.constructor
    if (typeConstructor !is IntersectionType) {
        return null
    }

    val list = typeConstructor.supertypes
    var changed = false
    // The size only presizes the list; 10 is used when the supertypes are not a Collection.
    val collectionSizeOrDefault = if (list is Collection<*>) list.size else 10
    val arrayList = ArrayList<KotlinType>(collectionSizeOrDefault)
    val it = list.iterator()
    while (it.hasNext()) {
        var supertype = it.next()
        if (FlexibleTypesKt.isFlexible(supertype)) {
            supertype = approximateFlexibleType(supertype.unwrap(), false)
            changed = true
        }
        arrayList.add(supertype)
    }
    if (!changed) {
        return null
    }
    var attached = typeConstructor.alternativeType
    if (attached != null) {
        val approximated = if (FlexibleTypesKt.isFlexible(attached)) approximateFlexibleType(attached.unwrap(), false) else attached
        attached = approximated
    }
    val commonSupertype = IntersectionType(arrayList)
    val result = IntersectionType(commonSupertype.supertypes).setAlternative(attached)
    return result.createType()
}
