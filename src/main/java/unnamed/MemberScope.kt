package unnamed

/** The members that a scope holds. */
interface MemberScope {
    companion object {
        /** Lets every name through. */
        @JvmField
        val ALL_NAME_FILTER: (Name) -> Boolean = { true }
    }
}
