package unnamed

import java.lang.reflect.Member

object MemberSyntheticCheck : FunctionReference(
    1), UnaryFunction<Any?, Any?> {
    override val name: String
        get() = "isSynthetic"

    override val owner: KDeclarationContainer
        get() = Member::class

    override val signature: String
        get() = "isSynthetic()Z"

    override fun invoke(value: Any?): Any? = ((value as Member).isSynthetic)
}
