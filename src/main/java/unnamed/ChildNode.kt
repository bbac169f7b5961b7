/*
 * A syntax node that exposes its element name, its node type and whether it is required.
 */
package unnamed

internal interface ChildNode : SyntaxNode {
    val name: ElementName
    val type: NodeType
    val isRequired: Boolean
}
