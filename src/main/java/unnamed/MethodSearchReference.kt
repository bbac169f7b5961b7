package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * The name, owner and signature overrides describe the referenced method to reflection.
 */
internal class MethodSearchReference(arity: Int, receiver: Any?) : FunctionReference(arity, receiver), (Name) -> Any? {

    override fun invoke(p: Name): Any? {
        // The bound receiver must be a LazyJavaClassMemberScope, or the cast throws. Its search is
        // private in kotlin-reflect, so it is reached through the method itself.
        val search = LazyJavaClassMemberScope::class.java.getDeclaredMethod(name, Name::class.java)
        search.isAccessible = true
        return search.invoke(receiver as LazyJavaClassMemberScope, p) as Collection<*>
    }

    override val name: String
        get() = "searchMethodsInSupertypesWithoutBuiltinMagic"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(LazyJavaClassMemberScope::class.java)

    override fun getSignature(): String = "searchMethodsInSupertypesWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"
}
