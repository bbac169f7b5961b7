package unnamed

/** A declaration of Kotlin's reflection model; a module (ModuleDeclaration) answers what ErrorModule does. */
interface Declaration
