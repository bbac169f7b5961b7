/*
 * Function reference to the MethodWrapper constructor, reporting "<init>", the MethodWrapper class
 * and a signature taking a Method. invoke casts its argument to Method, which throws
 * ClassCastException for anything else. One shared instance of arity 1 is kept.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Function reference to the [MethodWrapper] constructor.
 */
class MethodWrapperCtor(arity: Int) : FunctionReference(arity), UnaryFunction<Any?, Any?> {
    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(MethodWrapper::class.java)

    override fun getSignature(): String = "<init>(Ljava/lang/reflect/Method;)V"

    override fun invoke(p1: Any?): Any? {
        val method = p1 as Method
        return MethodWrapper(method)
    }

    companion object {
        @JvmField
        val INSTANCE: MethodWrapperCtor = MethodWrapperCtor(1)
    }
}
