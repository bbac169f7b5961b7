package unnamed

internal class StaticScopeCollector(
    root: JavaClassDescriptor,
    val collected: MutableSet<Any?>,
    val extractor: MemberScope.() -> Collection<Any?>
) : Visitor.Base<ClassDescriptor, Unit>() {
    val root: ClassDescriptor = root

    override fun getInitial() {
    }

    /**
     * Returns true for the root and for classes without a StaticScope. Otherwise it adds the
     * extracted members and returns false.
     */
    override fun visit(current: ClassDescriptor): Boolean {
        if (current === root) return true

        val staticScope = current.staticScope

        if (staticScope !is StaticScope) return true

        collected.addAll(staticScope.extractor())
        return false
    }
}
