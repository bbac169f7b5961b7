package unnamed

/**
 * Each name is built once, when this object is first accessed.
 */
object DeprecatedArgumentNames {
    val MESSAGE = ca4.n("message")
    val REPLACE_WITH = ca4.n("replaceWith")
    val LEVEL = ca4.n("level")
    val EXPRESSION = ca4.n("expression")
    val IMPORTS = ca4.n("imports")
}
