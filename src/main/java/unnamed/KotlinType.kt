package unnamed

/** A type of the reflection model: its constructor and the classifier it is made from. */
abstract class KotlinType {
    abstract val constructor: TypeConstructor

    /** The class or type alias that this type is made from, if any. */
    open val declarationDescriptor: ClassifierDescriptor? get() = constructor.declarationDescriptor

    /** Whether this is Nothing, the type without values. */
    fun isNothing(): Boolean {
        val descriptor = declarationDescriptor
        return descriptor is ClassDescriptor && descriptor.packageName == "kotlin" && descriptor.relativeName == "Nothing"
    }
}
