package unnamed

object AnnotationTargetTypeResolver : (ModuleDescriptor) -> KotlinType
{
    @Override
    override fun invoke(module: ModuleDescriptor) : KotlinType {
        val parameter = StringUtils3.findParameter(AnnotationTargetMappings.targetParameterName, module.platformFilter.resolveClass(StandardNames.AnnotationNames.annotationTarget))

        // If the class or parameter is not found, an error type of a fixed kind is returned
        // instead of null.
        return parameter?.type ?: ErrorTypes.createErrorTypeForKind(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }
}
