package unnamed

/** A classifier that a declaration stands for. */
interface DeclaredClassifier
