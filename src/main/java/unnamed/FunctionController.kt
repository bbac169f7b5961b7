package unnamed

/** A function or variable that a member scope contributes, under its name. */
interface FunctionController : ViewElement {
    val name: DeclarationName
}
