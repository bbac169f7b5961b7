package unnamed

class RequirementSet(
    val requirements: List<Requirement>
) {

    object RequirementSetFactory {
        /**
         * An empty record list gives the shared EMPTY instance instead of a new set.
         */
        fun fromTable(records: PageList): RequirementSet =
            if (records.records.size == 0) EMPTY else RequirementSet(records.records)
    }

    companion object {
        val EMPTY: RequirementSet = RequirementSet(emptyList())
    }
}
