/*
 * Display states for a bottom dialog: none, a warning, or an error.
 */
package fr.melvania.android.model

enum class BottomDialogState {
    NONE,
    WARNING,
    ERROR
}
