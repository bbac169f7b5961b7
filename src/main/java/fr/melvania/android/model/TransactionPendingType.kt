/*
 * Three-way choice over pending state: all, pending only or validated only.
 */
package fr.melvania.android.model

enum class TransactionPendingType {
    ALL,
    PENDING_ONLY,
    VALIDATED_ONLY
}
