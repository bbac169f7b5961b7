/*
 * Immutable record of four versions of one type plus the file path and class id they concern.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

data class IncompatibleVersionErrorData<out T>(
        val actualVersion: T,
        val compilerVersion: T,
        val languageVersion: T,
        val expectedVersion: T,
        val filePath: String,
        val classId: ClassId
)
