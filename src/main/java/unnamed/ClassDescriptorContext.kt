/*
 * Serves as an implicit context receiver tied to a class descriptor. It passes the receiver type
 * to the base receiver value and keeps an optional name that becomes its custom label.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitContextReceiver
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassDescriptorContext(private val classDescriptor: ClassDescriptor, receiverType: KotlinType, contextName: Name?) : AbstractReceiverValue(receiverType, null), MarkerInterface, ImplicitContextReceiver {
    /**
     * The context name may be null, and getCustomLabelName() then returns null.
     */
    private val receiverName: Name? = contextName

    override fun getCustomLabelName(): Name? = receiverName

    /**
     * The text puts the receiver type first, then the descriptor inside the Ctx braces.
     */
    override fun toString(): String = "$type: Ctx { $classDescriptor }"
}
