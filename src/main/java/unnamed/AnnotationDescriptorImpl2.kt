package unnamed

class AnnotationDescriptorImpl2(
        annotation: JavaAnnotation,
        c: LazyJavaResolverContext
) : BaseAnnotationDescriptor(c, annotation, StandardNames.FqNames.target) {
    /**
     * Computed once, lazily, through the storage manager. The map is empty unless the first
     * argument is an enum entry whose name appears in retentionNames.
     */
    override val allValueArguments: Map<Name, ConstantValue<*>> by c.components.storageManager.createLazyValue {
        // Maps the enum entry of the first argument to its Kotlin counterpart, if any.
        val retentionValue = (firstArgument as? JavaEnumValueAnnotationArgument)?.let { argument ->
            JavaAnnotationTargetMapper.retentionNames[argument.entryName?.asString()]?.let { retention ->
                EnumValue(ClassId.topLevel(StandardNames.FqNames.annotationRetention), Name.identifier(retention.name))
            }
        }
        retentionValue?.let { mapOf(JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME to it) } ?: emptyMap()
    }
}
