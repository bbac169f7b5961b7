/*
 * Its default renderDescription returns null for descriptors that isExcluded accepts; otherwise it
 * returns the implementer's getDescription text.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

interface FunctionDescriptionRenderer {
    fun renderDescription(functionDescriptor: FunctionDescriptor): String? {
        return if (isExcluded(functionDescriptor)) {
            null
        } else {
            getDescription()
        }
    }
    fun isExcluded(functionDescriptor: FunctionDescriptor): Boolean
    fun getDescription(): String
}
