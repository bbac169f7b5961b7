/*
 * Immutable bundle of attributes describing how a Java type is used: its usage, flexibility, raw
 * and annotation-parameter flags, the type parameters visited so far and a default type. Each
 * change goes through copyWith and returns a new object. equals and hashCode ignore
 * visitedTypeParameters.
 */
package unnamed

class JavaTypeAttributes(
    override val howThisTypeIsUsed: TypeUsage,
    val flexibility: TypeFlexibility = TypeFlexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    override val visitedTypeParameters: Set<TypeDescriptor2>? = null,
    override val defaultType: AbstractAnnotatedType? = null,
) : TypeUsageInfo(howThisTypeIsUsed, visitedTypeParameters, defaultType) {

    /**
     * Each argument defaults to the current value, so a caller names only the fields it changes.
     */
    fun copyWith(
        howThisTypeIsUsed: TypeUsage = this.howThisTypeIsUsed,
        flexibility: TypeFlexibility = this.flexibility,
        isRaw: Boolean = this.isRaw,
        isForAnnotationParameter: Boolean = this.isForAnnotationParameter,
        visitedTypeParameters: Set<TypeDescriptor2>? = this.visitedTypeParameters,
        defaultType: AbstractAnnotatedType? = this.defaultType
    ): JavaTypeAttributes {
        return JavaTypeAttributes(
            howThisTypeIsUsed, flexibility, isRaw, isForAnnotationParameter,
            visitedTypeParameters, defaultType
        )
    }

    fun withFlexibility(flexibility: TypeFlexibility): JavaTypeAttributes {
        return copyWith(flexibility = flexibility)
    }

    override fun withType(typeParameter: TypeDescriptor2): JavaTypeAttributes {
        // With no set yet, a singleton set is started; otherwise plus builds a new set, so this
        // object's set is left as it is.
        val typesSet: Set<TypeDescriptor2> = visitedTypeParameters?.plus(typeParameter) ?: DatabaseUtils2.singletonSet(typeParameter)
        return copyWith(visitedTypeParameters = typesSet)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false

        // visitedTypeParameters is left out, so two attributes that differ only in the parameters
        // they visited are equal.
        return other.defaultType == defaultType
                && other.howThisTypeIsUsed == howThisTypeIsUsed
                && other.flexibility == flexibility
                && other.isRaw == isRaw
                && other.isForAnnotationParameter == isForAnnotationParameter
    }

    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        // Each step is 32 * result plus the next field's hash; with defaultType null, result
        // becomes howThisTypeIsUsed.hashCode(), then 32 times that plus flexibility's hash, and
        // true flags add 1.
        result = 31 * result + result + howThisTypeIsUsed.hashCode()
        result = 31 * result + result + flexibility.hashCode()
        result = 31 * result + result + (if (isRaw) 1 else 0)
        result = 31 * result + result + (if (isForAnnotationParameter) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "JavaTypeAttributes(howThisTypeIsUsed=$howThisTypeIsUsed, " +
                "flexibility=$flexibility, isRaw=$isRaw, " +
                "isForAnnotationParameter=$isForAnnotationParameter, " +
                "visitedTypeParameters=$visitedTypeParameters, defaultType=$defaultType)"
    }
}
