package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings

class ErrorDescriptionLines(val info: Jsr305Settings) : () -> Array<String> {
    override fun invoke(): Array<String> {
        // The order is the main description, the optional migration line, then one
        // "@key:description" line per entry of userDefinedLevelForSpecificAnnotation.
        val result = buildList<String> {
            add(info.globalLevel.description)
            info.migrationLevel?.let {
                add("under-migration:${it.description}")
            }
            info.userDefinedLevelForSpecificAnnotation.forEach {
                add("@${it.key}:${it.value.description}")
            }
        }

        return result.toTypedArray()
    }
}
