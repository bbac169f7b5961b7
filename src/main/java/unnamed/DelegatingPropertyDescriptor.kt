/*
 * Builds an open, public property descriptor in the error container, with the error property name
 * and type, and answers the PropertyDescriptor queries by reading the same properties from it.
 * Changes such as setting overridden descriptors go to that inner object. Operations that produce
 * descriptors, like substitute and copy, hand back the inner object's results rather than new
 * instances of this class. User data lookups return null without consulting the inner descriptor.
 */
package unnamed

// Property descriptor that forwards every call to an error-typed delegate.
class DelegatingPropertyDescriptor : PropertyDescriptor
{
    // Assigned only in init; the members below read from it or pass calls to it, so its state is
    // this descriptor's state.
    val delegate: PropertyDescriptorImpl

    init {
        // The name is built as a special name from the error property kind's debug text, and there
        // is no source element.
        delegate = PropertyDescriptorImpl.create(
            ErrorUtils.errorContainer,
            Modality.OPEN,
            Visibilities.PUBLIC,
            true,
            Name.special(ErrorTypeKind.ERROR_PROPERTY.debugText),
            CallableMemberDescriptor.Kind.DECLARATION,
            SourceElement.NO_SOURCE
        )

        // Runs right after creation so the type getters below can read the error property type;
        // both lists passed are empty and the two middle arguments are null.
        delegate.setType(ErrorUtils.errorPropertyType, emptyList<TypeDescriptor2>(), null, null, emptyList<ReceiverParameterDescriptor>())
    }


    override fun isSuspend(): Boolean
    {
        return delegate.isSuspend
    }

    override fun isExpect(): Boolean
    {
        return delegate.isExpect
    }

    override fun isInfix(): Boolean
    {
        return delegate.isInfix
    }

    // No user data is stored for this descriptor.
    override fun <V : Any?> getUserData(key: CallableDescriptor.Visitor<V>): V?
    {
        return null
    }

    override fun isOperator(): Boolean
    {
        return delegate.isOperator
    }

    override fun getCompileTimeInitializer(): ValueBase<*>?
    {
        return delegate.compileTimeInitializer
    }

    override fun <R : Any?, D : Any?> accept(visitor: DescriptorVisitor<R, D>, data: D): R
    {
        // The visitor receives the inner descriptor, not this object, so a visitor that checks
        // identity or class sees the inner one.
        return visitor.visit(delegate, data)
    }

    override fun substitute(substitutor: Source): PropertyDescriptor
    {
        // Returns whatever the inner descriptor produces, unwrapped.
        return delegate.substitute(substitutor)
    }

    override fun getDelegateField(): ReceiverParameterDescriptor?
    {
        return delegate.delegateField
    }

    override fun getContainingDeclaration(): ViewElement
    {
        return delegate.containingDeclaration
    }

    override fun getKind(): CallableMemberDescriptor.Kind
    {
        return delegate.kind
    }

    override fun isVar(): Boolean
    {
        return delegate.isVar
    }

    override fun getSetter(): PropertySetter?
    {
        return delegate.setter
    }

    override fun getDelegateType(): ReceiverParameterDescriptor?
    {
        return delegate.delegateType
    }

    override fun getValueParameters(): List<ValueParameterDescriptor>
    {
        return delegate.valueParameters
    }

    override fun getDelegateAnnotations(): FieldDescriptor?
    {
        return delegate.delegateAnnotations
    }

    override fun getAnnotations(): Annotations
    {
        return delegate.annotations
    }

    override fun getGetter(): PropertyGetter?
    {
        return delegate.getter
    }

    override fun getName(): Name
    {
        return delegate.name
    }

    override fun getReturnType(): KotlinType
    {
        return delegate.returnType
    }

    override fun getSource(): SourceElement
    {
        return delegate.source
    }

    override fun getType(): KotlinType
    {
        return delegate.type
    }

    override fun getTypeParameters(): List<TypeDescriptor2>
    {
        return delegate.typeParameters
    }

    override fun getVisibility(): Visibility2
    {
        return delegate.visibility
    }

    override fun isConst(): Boolean
    {
        return delegate.isConst
    }

    override fun isExternal(): Boolean
    {
        return delegate.isExternal
    }

    override fun getModality(): Modality
    {
        return delegate.modality
    }

    override fun getSetterAnnotations(): FieldDescriptor?
    {
        return delegate.setterAnnotations
    }

    override fun getContextReceiverTypes(): List<ReceiverParameterDescriptor>
    {
        return delegate.contextReceiverTypes
    }

    override fun isInline(): Boolean
    {
        return delegate.isInline
    }

    override fun getOverriddenDescriptors(): Collection<PropertyDescriptor>
    {
        return delegate.overriddenDescriptors
    }

    override fun setOverriddenDescriptors(overriddenDescriptors: Collection<CallableMemberDescriptor>)
    {
        // Passed to the inner descriptor, the same object getOverriddenDescriptors reads from.
        delegate.setOverriddenDescriptors(overriddenDescriptors)
    }


    override fun getOverriddenList() = delegate.overriddenList

    override fun copy(newOwner: ViewElement, modality: Modality, visibility: VisibilityKind, kind: CallableMemberDescriptor.Kind): CallableMemberDescriptor
    {
        // The copy is made from the inner descriptor with the new owner, modality, visibility and
        // kind, so it is not a DelegatingPropertyDescriptor.
        return delegate.copy(newOwner, modality, visibility, kind)
    }

    // Answers with the inner descriptor's original rather than this object.
    override fun getOriginal() = delegate.original
}
