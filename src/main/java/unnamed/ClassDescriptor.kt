package unnamed

/** A class of the reflection model: its package, its name within it, its kind, its type and static scope. */
interface ClassDescriptor : ClassifierDescriptor {
    val packageName: String

    /** The name within the package, nested names joined by dots: "Outer.Inner". */
    val relativeName: String
    val kind: ClassKind
    val defaultType: KotlinType
    val staticScope: Any
}
