/*
 * Maps each handled BlockReason to a LockReason. No branch yields EligibilityLost, so this
 * function never returns it.
 */
@file:JvmName("LockReasonKt")

package fr.melvania.android.model

import unnamed.BlockReason

fun convertWalletLockReason(walletLockReason: BlockReason) = when(walletLockReason) {
    BlockReason.FraudulentUseSuspected -> LockReason.Fraud
    BlockReason.StopService -> LockReason.Stop
    BlockReason.StrongestCvmAttemptCountExceeded -> LockReason.MaxAttempt
    BlockReason.OtherReason -> LockReason.Other
}
