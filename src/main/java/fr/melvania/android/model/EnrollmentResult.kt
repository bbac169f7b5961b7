/*
 * Sealed enrollment outcome, where Success is a stateless singleton case.
 */
package fr.melvania.android.model

sealed class EnrollmentResult {
    object Success : EnrollmentResult()
}
