/*
 * A declaration built on annotations, with a containing scope that starts as null.
 */
package unnamed

internal class AnnotatedDeclaration(
    container: Container,
    annotations: Annotations,
) : DeclarationBase(annotations),
    Declaration {
    var containingScope: Scope? = null
}
