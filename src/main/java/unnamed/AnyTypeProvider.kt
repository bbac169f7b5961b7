package unnamed

import kotlin.reflect.jvm.internal.impl.types.SimpleType

class AnyTypeProvider(
        val owner: ModuleHolder
) : Function0<SimpleType> {
    /**
     * Evaluates the module's built-in Any type on every call; the result is never cached.
     */
    override fun invoke(): SimpleType = owner.module.builtIns.anyType
}
