package unnamed

class IsSpecialClassPredicate(private val provider: SpecialClassProvider) : Function1<MemberDescriptor, Boolean> {
    /**
     * Only declarations qualify. A containing declaration that is not a ClassDescriptor makes the
     * cast throw.
     */
    override fun invoke(d: MemberDescriptor): Boolean = d.kind === MemberDescriptor.Kind.DECLARATION &&
            ClassNameMap.fqNameMap.containsKey(DescriptorUtils.getFqName(d.containingDeclaration as ClassDescriptor))
}
