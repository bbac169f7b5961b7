package unnamed

/** What a type shows of itself: its name, a description and its subtypes. */
interface TypeFacet {
    val description: String
    val subtypes: Collection<TypeDescriptor<*>>
    val name: String
}
