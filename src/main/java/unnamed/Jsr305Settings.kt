/*
 * Holds a global report level and an optional migration level, plus a per-name level map that is
 * always empty here. Equality, hashing and toString all cover these three values.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

/**
 * JSR-305 settings holder.
 */
internal class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel?,
) {
    val userDefinedLevels: Map<FqName, ReportLevel> =
        mapOf()

    private val description by lazy {
        listOf(globalLevel, migrationLevel, userDefinedLevels)
            .toString()
    }

    /**
     * True only when both levels are IGNORE, so a null migration level makes it false.
     */
    val allIgnore = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Jsr305Settings) return false

        if (globalLevel != other.globalLevel) return false
        if (migrationLevel != other.migrationLevel) return false
        if (userDefinedLevels != other.userDefinedLevels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = globalLevel.hashCode()
        // A null migration level contributes 0, then the usual 31-multiplier combination folds in
        // the map's hash.
        result = 31 * result + (migrationLevel?.hashCode() ?: 0)
        result = 31 * result + userDefinedLevels.hashCode()
        return result
    }

    override fun toString(): String =
        "Jsr305Settings(" +
            "globalLevel=$globalLevel, " +
            "migrationLevel=$migrationLevel, " +
            "userDefinedLevelForSpecificAnnotation=$userDefinedLevels" +
            ")"
}
