@file:JvmName("TypeUtilsKt")

package unnamed

fun withAbbreviation(type: AbstractAnnotatedType, abbreviatedType: AbstractAnnotatedType): AbstractAnnotatedType {
    // Inline class types are returned as-is, without the abbreviation wrapper.
    return if (DatabaseUtils2.isInlineClassType(type)) type else AbbreviatedType(type, abbreviatedType)
}

fun approximateFlexibleType(type: SimpleType, nullabilityFlag: Boolean): SimpleType {
    // Tries the factory result, then intersection approximation, then the non-nullable form.
    return NotNullTypeFactory.Companion.make(type, nullabilityFlag)
        ?: approximateIntersectionTypes(type)
        ?: type.withNullability(false)
}

/**
 * Returns null when the constructor is not an intersection or no member is flexible, so the caller
 * falls back.
 */
fun approximateIntersectionTypes(type: KotlinType): AbstractAnnotatedType? {
    val typeConstructor = type.constructor
    if (typeConstructor !is IntersectionType) {
        return null
    }

    val list = typeConstructor.types
    var changed = false
    // Non-collection iterables start with capacity 10.
    val collectionSizeOrDefault = if (list is Collection<*>) list.size else 10
    val arrayList = ArrayList<KotlinType>(collectionSizeOrDefault)
    val it = list.iterator()
    while (it.hasNext()) {
        var supertype = it.next()
        if (TypeUtils.isFlexible(supertype)) {
            supertype = approximateFlexibleType(supertype.unwrap(), false)
            changed = true
        }
        arrayList.add(supertype)
    }
    if (!changed) {
        return null
    }
    // The attached type is approximated the same way as the members.
    var attached = typeConstructor.attachedType
    if (attached != null) {
        val approximated = if (TypeUtils.isFlexible(attached)) approximateFlexibleType(attached.unwrap(), false) else attached
        attached = approximated
    }
    val commonSupertype = IntersectionType(arrayList)
    val result = IntersectionType(commonSupertype.types)
    result.attachedType = attached
    return result.build()
}
