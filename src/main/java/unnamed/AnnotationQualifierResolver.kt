/*
 * Gives annotation resolution the container context's default type qualifiers and maps an
 * annotated type to a classifier with type parameters.
 */
package unnamed

class AnnotationQualifierResolver(
    val annotationOwner: AnnotationOwner?,
    val isDeclaration: Boolean,
    val containerContext: ZipperoniContext,
    val containerApplicabilityType: ContainerApplicabilityType,
    val isTypeUseOnly: Boolean,
) : AbstractAnnotationResolver<AnnotationDescriptor>() {
    override fun getDefaultTypeQualifiers(): DefaultTypeQualifiers {
        return containerContext.components.defaultTypeQualifiers
    }

    override fun resolveClassDescriptor(type: AbstractAnnotatedType): ClassifierDescriptorWithTypeParameters? {
        // The as? cast yields null for any return type that is not a ClassifierDescriptor, so the
        // method returns null instead of throwing.
        val classifier = type.constructor.returnType as? ClassifierDescriptor
        return classifier?.let { DescriptorConversions.toClassifierWithTypeParameters(it) }
    }
}
