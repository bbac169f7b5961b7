/*
 * Action kinds, each paired with an integer code from 0 (NONE) to 5 (EDIT).
 */
package fr.melvania.android.model

enum class ActionType(val value: Int) {
    NONE(0),
    BUTTON(1),
    LINK(2),
    TOGGLE(3),
    CHECK(4),
    EDIT(5);
}
