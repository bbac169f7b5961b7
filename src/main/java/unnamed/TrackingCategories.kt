package unnamed

object TrackingCategories {
    /**
     * Built from a set, so duplicate ids collapse to one entry.
     */
    val categories = mutableSetOf<ClassId2>().apply {
        sequenceOf(
            xd3.a,
            xd3.h,
            xd3.i,
            xd3.c,
            xd3.d,
            xd3.f
        ).map {
            ClassId2.k(it)
        }.forEach { classId ->
            add(classId)
        }
    }

    /**
     * Built from xd3.g, which is not among the values above.
     */
    val defaultCategory = ClassId2.k(xd3.g)
}
