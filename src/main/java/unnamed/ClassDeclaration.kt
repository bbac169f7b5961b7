package unnamed

/** A class found in a scope; an expect class gives way to an actual one of the same name. */
interface ClassDeclaration : Classifier {
    fun isExpect(): Boolean
}
