package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType

class ContinuationReturnTypeResolver(val callable: ReflectedCallable<Any>) : Lambda(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        var type: Any? = null
        // For a suspend callable, the result type is the lower bound of its Continuation
        // parameter's wildcard, so Continuation<? super String> gives String.
        if (callable.isSuspend) {
            // The last parameter of a suspend function is its continuation
            val parameterizedType = ListUtils.last(callable.caller.parameterTypes) as? ParameterizedType
            if (parameterizedType != null && parameterizedType.rawType == Continuation2::class.java) {
                val wildcardType = ArrayHelpers.single(parameterizedType.actualTypeArguments) as? WildcardType
                if (wildcardType != null) {
                    val lowerBounds = wildcardType.lowerBounds
                    if (lowerBounds != null) {
                        type = ArrayHelpers.first(lowerBounds)
                    }
                }
            }
        }
        // Falls back to the declared return type whenever any step does not match.
        return type ?: callable.caller.returnType
    }
}
