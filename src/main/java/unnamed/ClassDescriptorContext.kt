package unnamed

class ClassDescriptorContext(private val classDescriptor: ClassDescriptor, receiverType: KotlinType, contextName: Name?) : BaseReceiverValue(receiverType, null), MarkerInterface {
    /**
     * The context name may be null, and name() then returns null.
     */
    private val receiverName: Name? = contextName

    override fun name(): Name? = receiverName

    override fun toString(): String = "$type: Ctx { $classDescriptor }"
}
