package unnamed

/** The entries that a `MutableTypedSet` adds by type. */
interface TypedEntries {
    interface TypeEntry
}
