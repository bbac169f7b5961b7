package unnamed

/** A container of declarations: a class or a package. */
interface KDeclarationContainer
