package unnamed

/** What a type is made of: its classifier and its direct supertypes. */
interface TypeConstructor {
    val declarationDescriptor: ClassifierDescriptor?
    val supertypes: Collection<KotlinType>
}
