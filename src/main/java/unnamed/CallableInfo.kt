package unnamed

/** A type's constructor (a classifier with its type parameters and supertypes), as TypeAliasTypeConstructor implements it. */
interface CallableInfo {
    val parameters: List<TypeDescriptor2>
    val supertypes: Collection<KotlinType>
    val returnType: ColorData?
    val isInline: Boolean
    val receiver: TypeResolver
}
