/*
 * Holds shared Name identifiers for the argument names message, replaceWith, level, expression and
 * imports.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

object DeprecatedArgumentNames {
    val MESSAGE = Name.identifier("message")
    val REPLACE_WITH = Name.identifier("replaceWith")
    val LEVEL = Name.identifier("level")
    val EXPRESSION = Name.identifier("expression")
    val IMPORTS = Name.identifier("imports")
}
