package unnamed

/** A node of a syntax tree. */
interface SyntaxNode
