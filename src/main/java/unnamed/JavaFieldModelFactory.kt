/*
 * Exposes the JavaFieldModel constructor as a function taking a reflected Field.
 */
package unnamed

import java.lang.reflect.Field

val javaFieldModelFactory: (Field) -> JavaFieldModel = ::JavaFieldModel
