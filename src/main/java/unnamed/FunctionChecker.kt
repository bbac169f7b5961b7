/*
 * Pairs a fixed description message with a receiver test on function descriptors. Each singleton
 * overrides isExcluded, while rendering and the description are final here.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

sealed class FunctionChecker(private val message: String) : FunctionDescriptionRenderer {

    object FunctionMemberCheck : FunctionChecker("must be a member function") {
        /**
         * True for any function that has a dispatch receiver, that is, a member.
         */
        override fun isExcluded(functionDescriptor: FunctionDescriptor): Boolean = functionDescriptor.dispatchReceiverParameter != null
    }

    object FunctionMemberOrExtensionCheck :
            FunctionChecker("must be a member or an extension function") {
        /**
         * True when either receiver is present, so a top-level function that is not an extension
         * gives false.
         */
        override fun isExcluded(functionDescriptor: FunctionDescriptor): Boolean =
                functionDescriptor.dispatchReceiverParameter != null || functionDescriptor.extensionReceiverParameter != null
    }

    /**
     * Delegates to the interface default; it is final so neither check can change it.
     */
    final override fun renderDescription(functionDescriptor: FunctionDescriptor): String? {
        return super.renderDescription(functionDescriptor)
    }

    final override fun getDescription(): String = message
}
