/*
 * When invoked, loads annotations for the stored parameters and accessor kind through the
 * annotation loader of the host's provider.
 */
package unnamed

class ProviderListLambda(val host: ProviderHost, val parameters: MessageLite, val context: AccessorKind): Lambda<List<AnnotationDescriptor>?>(0), NoArgFunction<List<AnnotationDescriptor>?>
{
    override operator fun invoke(): List<AnnotationDescriptor>?
    {
        // A null from find or from the loader becomes an empty list.
        return host.find(host.provider.context)?.let {
            host.provider.service.annotationLoader.load(it, parameters, context)
        } ?: emptyList()
    }
}
