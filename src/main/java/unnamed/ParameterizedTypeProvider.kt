/*
 * Type provider contract that exposes a single reflective java.lang.reflect.Type through getType.
 */
package unnamed

import java.lang.reflect.Type

interface ParameterizedTypeProvider : TypeProvider {
    fun getType(): Type
}
