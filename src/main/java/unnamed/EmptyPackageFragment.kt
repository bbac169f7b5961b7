/*
 * A package element with no content: it reports no annotations, finds none, and its filter,
 * prepare and finish hooks do nothing. Identity rests on fqName alone, so two instances with the
 * same name are equal and hash alike.
 */
package unnamed

class EmptyPackageFragment(
    override val fqName: FqName
) : AbstractAdvantageMarker(),
    PackageElement {
    override fun getAnnotations(): Collection<AnnotationElement> = EmptyList

    override fun findAnnotation(fqName: FqName): AnnotationElement? = null

    override fun applyNameFilter(nameFilter: (Name) -> Boolean) {
    }

    override fun prepare() {
    }

    override fun finish() {
    }

    override fun equals(other: Any?): Boolean {
        if (other is EmptyPackageFragment) {
            return (fqName == other.fqName)
        }
        return false
    }

    override fun hashCode(): Int = fqName.hashCode()

    override fun toString(): String {
        return EmptyPackageFragment::class.java.getName() + ": " + fqName
    }
}
