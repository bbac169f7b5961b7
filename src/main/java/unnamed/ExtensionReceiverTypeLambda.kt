/*
 * Maps a callable descriptor to the type of its extension receiver, through one shared stateless
 * instance.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ExtensionReceiverTypeLambda : UnaryFunction<CallableDescriptor, KotlinType> {
    companion object {
        val instance = ExtensionReceiverTypeLambda()
    }

    override fun invoke(descriptor: CallableDescriptor): KotlinType {
        // Throws NullPointerException if the callable has no extension receiver, so only extension
        // callables may be passed in.
        val receiver = descriptor.extensionReceiverParameter!!
        val type = receiver.type
        return type
    }
}
