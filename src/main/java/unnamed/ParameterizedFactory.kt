/*
 * Named factory with a declared parameter count that builds a MainDispatcher from a list of other
 * factories and may throw reflection exceptions.
 */
package unnamed

import java.lang.reflect.InvocationTargetException

interface ParameterizedFactory {
    val name: String
    val parameterCount: Int

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun instantiate(parameters: List<ParameterizedFactory>): MainDispatcher
}
