package unnamed

/** A type alias and the type it expands to. */
interface TypeAliasDescriptor : ClassifierDescriptor {
    val expandedType: KotlinType
}
