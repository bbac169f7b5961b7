package unnamed

/**
 * As a data class, equality compares both the qualifier and the flag.
 */
data class NullabilityQualifierWithMigrationStatus(val qualifier: NullabilityQualifier, val isForWarningOnly: Boolean)
