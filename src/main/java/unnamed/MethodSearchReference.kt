package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * The name, owner and signature overrides describe the referenced method to reflection.
 */
internal class MethodSearchReference(arity: Int, receiver: Any?) : FunctionReference(arity, receiver), Function1<Name, Collection<*>> {

    override fun invoke(p: Name): Collection<*> {
        // The bound receiver must be a JavaClassMemberScope, or the cast throws.
        return JavaClassMemberScope.searchMethodsInSupertypesWithoutBuiltinMagic(receiver as JavaClassMemberScope, p)
    }

    override fun getName(): String = "searchMethodsInSupertypesWithoutBuiltinMagic"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(JavaClassMemberScope::class.java)

    override fun getSignature(): String = "searchMethodsInSupertypesWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"
}
