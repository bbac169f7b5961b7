/*
 * Holds a list of Kotlin metadata version requirements. The factory builds one from a requirement
 * table and returns the shared EMPTY instance when the table has no entries.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirement as Requirement
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirementTable as PageList

class RequirementSet(
    val requirements: List<Requirement>
) {

    object RequirementSetFactory {
        fun fromTable(records: PageList): RequirementSet =
            if (records.requirementList.size == 0) EMPTY else RequirementSet(records.requirementList)
    }

    companion object {
        val EMPTY: RequirementSet = RequirementSet(emptyList())
    }
}
