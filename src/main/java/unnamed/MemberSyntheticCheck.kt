package unnamed

import java.lang.reflect.Member
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

object MemberSyntheticCheck : FunctionReference(
    1), UnaryFunction<Any?, Any?> {
    override val name: String
        get() = "isSynthetic"

    override fun getOwner(): KDeclarationContainer = Member::class

    override fun getSignature(): String = "isSynthetic()Z"

    override fun invoke(value: Any?): Any? = ((value as Member).isSynthetic)
}
