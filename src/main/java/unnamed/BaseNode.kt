package unnamed

/** A node of a syntax tree that holds others. */
interface BaseNode : SyntaxNode {
    val children: List<SyntaxNode>
}
