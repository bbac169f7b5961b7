/*
 * Card flags with integer codes: 0 for none, 1 for new.
 */
package fr.melvania.android.model

enum class CardFlag(val value: Int) {
    NONE(0),
    NEW(1)
}
