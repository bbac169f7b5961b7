package unnamed

class TypeAliasTypeConstructor(val descriptor: TypeAliasDeclaration) : CallableInfo {
    /**
     * Throws ClassCastException unless descriptor is a TypeAliasDeclarationImpl. The same applies
     * to parameters.
     */
    override val supertypes: Collection<KotlinType>
        get() = (descriptor as TypeAliasDeclarationImpl).underlyingType.constructor.supertypes

    override val returnType: ColorData get() = descriptor

    /**
     * A type alias always reports itself as inline.
     */
    override val isInline: Boolean get() = true

    override val parameters: List<TypeDescriptor2>
        get() = (descriptor as TypeAliasDeclarationImpl).typeConstructorParameters

    override val receiver: TypeResolver get() = descriptor.builtIns

    override fun toString(): String {
        return "[typealias ${descriptor.name.asString()}]"
    }

}
