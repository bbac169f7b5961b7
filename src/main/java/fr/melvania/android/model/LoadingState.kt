/*
 * Three loading phases, with no separate value for failure.
 */
package fr.melvania.android.model

enum class LoadingState {
    NOT_STARTED,
    IN_PROGRESS,
    FINISHED
}
