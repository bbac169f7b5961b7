/*
 * Validation states for a text field, each with an integer code from -1 to 1.
 */
package fr.melvania.android.model

enum class EditTextState(val value: Int) {
    NONE(-1),
    ERROR(0),
    VALID(1)
}
