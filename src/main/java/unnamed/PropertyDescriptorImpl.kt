package unnamed

/**
 * The descriptor is marked mutable only when a setter is supplied.
 */
class PropertyDescriptorImpl(
    ownerDescriptor: ta0,
    val property: bu5,
    val setter: bu5?,
    val propertyInfo: j15
) : ha3(
    ownerDescriptor,
    fh.a.a,
    property.j(),
    property.visibility,
    setter != null,
    propertyInfo.name,
    property.source,
    null,
    d10.a.DECLARATION,
    false,
    null
)
