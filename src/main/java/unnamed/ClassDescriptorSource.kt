/*
 * Declares queries over a class: its modifiers (abstract, data, inner, sealed, external),
 * visibility, nested classes, constructors, functions, properties, type aliases, supertypes and
 * permitted names, plus the initialize and prepareForNesting hooks.
 */
package unnamed

interface ClassDescriptorSource : k93, aa3, bb3 {
    fun isAbstract(): Boolean

    fun getNestedClasses(): Collection<s93>

    fun isData(): Boolean

    fun isInner(): Boolean

    fun prepareForNesting()

    fun getPermittedNames(): Collection<ca4>

    fun getConstructors(): Collection<y93>

    fun getFunctions(): Collection<l93>

    fun getSource(): lo2

    fun getProperties(): Collection<l93>

    fun getTypeAliases(): Collection<m93>

    fun getSupertypes(): ArrayList<*>

    fun isSealed(): Boolean

    val visibility: x75

    fun isExternal(): Boolean

    fun initialize()
}
