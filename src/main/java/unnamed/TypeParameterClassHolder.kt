package unnamed

object TypeParameterClassHolder {
    /**
     * A public abstract interface descriptor with a single contravariant type parameter T at index
     * 0.
     */
    val classDescriptor: ClassDescriptorImpl = ClassDescriptorImpl(
        EmptyPackageFragment(ErrorTypes.errorKind, StandardNames.packageName),
        ClassKind.INTERFACE, StandardNames.className.shortName(), SourceElement.NONE
    ).apply {
        modality = Modality.ABSTRACT
        visibility = Visibilities.PUBLIC
        val parameters = CommonUtils3.singletonListOf(
            TypeParameters.create(
                /* containingDeclaration = */ this,
                /* variance = */ Variance.IN_VARIANCE,
                /* name = */ Name.identifier("T"),
                /* index = */ 0,
                /* source = */ SourceElement.NONE
            )
        )
        // Type parameters may be set only once; a second attempt throws IllegalStateException.
        if (declaredTypeParameters != null) {
            throw IllegalStateException("Type parameters are already set for $name")
        }
        // The stored list is a copy, so parameters cannot change it afterwards.
        val copiedParameters = ArrayList(parameters)
        declaredTypeParameters = copiedParameters
        // Built after declaredTypeParameters is set and from that same list.
        typeConstructor = ClassTypeConstructor(this, copiedParameters, supertypes, storageManager)
        for (member in emptySet<CallableMember>()) {
            (member as CallableMemberImpl).bindOwner(thisReceiver())
        }
    }
}
