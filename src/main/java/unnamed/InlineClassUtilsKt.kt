package unnamed

private val jvmInlineAnnotation = ya0.k(lo2("kotlin.jvm.JvmInline"))

fun rr2.isInlineClassProperty(): Boolean {
    if (this is l15) {
        val property = x0()
        if (property.isUnderlyingProperty()) return true
    }
    return false
}

fun zi1.isInlineClassDescriptor(): Boolean {
    if (this !is ta0) return false
    return u0() is m33
}

fun ok3.isInlineClassType(): Boolean = J0().a()?.isInlineClassDescriptor() ?: false

/**
 * Null when the class is not a ta0 or its u0() is not an m33.
 */
fun ok3.getUnderlyingType(): lu5? = ((J0().a() as? ta0)?.u0() as? m33)?.b

/**
 * Underlying only when g0() is null and the name equals the name held in the containing ta0's m33
 * representation.
 */
fun mq6.isUnderlyingProperty(): Boolean {
    return g0() == null &&
            ((d_4() as? ta0)?.u0() as? m33)?.a == this.getName()
}

@Suppress("unused")
fun zi1.isInlineOrValueDescriptor(): Boolean =
        isInlineClassDescriptor() || (this is ta0 && this.u0() is h84)
