/*
 * Lock reasons that convertWalletLockReason maps BlockReason values onto.
 */
package fr.melvania.android.model

enum class LockReason {
    Fraud,
    Stop,
    MaxAttempt,
    EligibilityLost,
    Other
}
