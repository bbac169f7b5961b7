/*
 * Holds a mutable set of top-level ClassId2 values built from six JVM annotation names, with a
 * separate default built from the Repeatable name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames

object TrackingCategories {
    /**
     * The set is public and mutable, so other code can add to it, and adding an equal id again
     * leaves it unchanged.
     */
    val categories = mutableSetOf<ClassId2>().apply {
        sequenceOf(
            JvmAnnotationNames.METADATA_FQ_NAME,
            JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
            JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
            JvmAnnotationNames.TARGET_ANNOTATION,
            JvmAnnotationNames.RETENTION_ANNOTATION,
            JvmAnnotationNames.DOCUMENTED_ANNOTATION
        ).map {
            ClassId2.topLevel(it)
        }.forEach { classId ->
            add(classId)
        }
    }

    /**
     * Built from java.lang.annotation.Repeatable, which is not among the values above.
     */
    val defaultCategory = ClassId2.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
}
