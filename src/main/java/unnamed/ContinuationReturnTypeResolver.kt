/*
 * Resolves the effective return type of a reflected callable. A suspend function returns Object on
 * the JVM, so its real result type is read from its trailing Continuation parameter instead. When
 * the callable is not suspend, or that parameter does not have the expected shape, the caller's
 * declared return type is used.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KCallableImpl

internal class ContinuationReturnTypeResolver(val callable: KCallableImpl<Any>) : Lambda<Any?>(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        var type: Any? = null
        if (callable.isSuspend) {
            // The last parameter of a suspend function is its continuation
            val parameterizedType = callable.caller.parameterTypes.last() as? ParameterizedType
            if (parameterizedType != null && parameterizedType.rawType == Continuation::class.java) {
                // single() throws unless Continuation carries exactly one type argument.
                val wildcardType = parameterizedType.actualTypeArguments.single() as? WildcardType
                if (wildcardType != null) {
                    val lowerBounds = wildcardType.lowerBounds
                    if (lowerBounds != null) {
                        // Continuation's type parameter is contravariant, so the JVM signature
                        // holds it as ? super T and the first lower bound is T.
                        type = lowerBounds.first()
                    }
                }
            }
        }
        return type ?: callable.caller.returnType
    }
}
