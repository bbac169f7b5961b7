/*
 * Defines a hook that may replace a computed annotated type for a rule; IdentityTransformer
 * returns it unchanged.
 */
package unnamed

interface ComputedTypeTransformer {

    object IdentityTransformer : ComputedTypeTransformer {
        override fun transformType(
            ruleName: ClassId2,
            computedType: AbstractAnnotatedType
        ) = computedType
    }
    fun transformType(
        ruleName: ClassId2,
        computedType: AbstractAnnotatedType
    ): AbstractAnnotatedType
}
