package unnamed

/** A type of the reflection model that stands over another type. */
abstract class WrappedType : KotlinType()
