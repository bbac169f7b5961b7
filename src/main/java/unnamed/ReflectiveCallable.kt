package unnamed

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVisibility

/**
 * A callable that can be called with values for its parameters and returns a value as a result of the call.
 */
interface ReflectiveCallable<out R> : KAnnotatedElement {
    val name: String
    val parameters: List<KParameter>
    val returnType: KType
    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val isSuspend: Boolean
    val visibility: KVisibility
    val typeParameters: List<KTypeParameter>

    /**
     * callBy takes arguments keyed by KParameter, the element type of parameters.
     */
    public fun call(vararg args: Any?): R
    public fun callBy(args: Map<KParameter, Any?>): R
}
