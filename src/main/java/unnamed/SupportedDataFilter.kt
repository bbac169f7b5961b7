package unnamed

import kotlin.jvm.internal.Lambda

internal object SupportedDataFilter : Lambda<Boolean>(1), UnaryFunction<CallableMember, Boolean> {
    /**
     * Only FunctionMember instances whose key is in KEYS pass. All other member kinds are
     * rejected.
     */
    override fun invoke(it: CallableMember): Boolean = when (it) {
        is FunctionMember -> Descriptors.keyOf(it) in SupportedMembers.KEYS
        else -> false
    }
}
