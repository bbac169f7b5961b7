package unnamed

class AnnotatedTypeProvider(val context: TypeContext, val annotated: BaseOptions): NoArgFunction<Any?> {
    override fun invoke(): Any? {
        val annotations = annotated.annotations
        // Inside run, resolver and typeDescriptor are members of context.
        return context.run {
            resolver.annotationResolver.resolve(typeDescriptor, annotations)
        }
    }
}
