/*
 * Deferred loader that looks up the source key's value, throwing on null, and loads it as the
 * property's return type.
 */
package unnamed

fun PropertyValueLambda(
    owner: PropertyLoader, container: ValueContainer, property: PropertyInfo,
) = {
    val value = owner.lookup(owner.source.key)!!
    owner.source.components.loader.load(value, container, property.returnType)
}
