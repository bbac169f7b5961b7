/*
 * Visits a class's members with a ServiceRegistry given the resolver, the class and fresh result
 * and constants maps, then wraps those with a default-values map that nothing here fills.
 */
package unnamed

import java.util.HashMap

internal class MetadataClassCollector(private val resolver: MetadataMap<Any, Any>) : Function1<FlowController, MetadataMap.MetadataMaps<Any, Any>> {

    override fun invoke(kotlinClass: FlowController): MetadataMap.MetadataMaps<Any, Any> {
        val result = HashMap<Any, Any>()
        val constants = HashMap<Any, Any>()
        val defaultValues = HashMap<Any, Any>()
        kotlinClass.visitMembers(ServiceRegistry(resolver, result, kotlinClass, constants))
        return MetadataMap.MetadataMaps(result, constants, defaultValues)
    }

}
