package unnamed

/** A descriptor that stands for a type resolved from the serializers module at run time. */
interface SimpleTypeWrapper : SerialDescriptor
