package unnamed

/**
 * Accepts all annotations from [delegate] except those with fq name not satisfying [fqNameFilter].
 */
class FilteredAnnotations(
        val delegate: fh,
        fqNameFilter: mj6
) : fh {
    val fqNameFilter: Function1<lo2, Boolean> = fqNameFilter

    /**
     * A name the filter rejects reports absent without consulting delegate.
     */
    override fun v(fqName: lo2): Boolean =
        if (fqNameFilter(fqName))
            delegate.v(fqName)
        else false

    /**
     * A rejected name yields null even when delegate holds that annotation.
     */
    override fun d(fqName: lo2): ug? =
        if (fqNameFilter(fqName))
            delegate.d(fqName)
        else null

    // True as soon as one annotation passes the filter.
    override fun isEmpty(): Boolean =
        delegate.any { fqNameFilter(it.c() ?: return@any false) }

    /**
     * Annotations whose c() is null are always dropped.
     */
    override fun iterator(): Iterator<ug> =
        delegate.filter { fqNameFilter(it.c() ?: return@filter false)  }.iterator()
}
